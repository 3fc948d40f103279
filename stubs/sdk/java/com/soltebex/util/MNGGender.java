// Stand-in for the BlueStack (MNG Ads) core ad SDK, renamed com.soltebex: called members only. Not the real SDK.
package com.soltebex.util;

public enum MNGGender {
    MNGGenderMale,
    MNGGenderFemale
}
