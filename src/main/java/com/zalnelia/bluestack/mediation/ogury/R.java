package com.zalnelia.bluestack.mediation.ogury;

public final class R {

  private R() {}
}
