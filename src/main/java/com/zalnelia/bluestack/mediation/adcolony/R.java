package com.zalnelia.bluestack.mediation.adcolony;

public final class R {

  private R() {}
}
