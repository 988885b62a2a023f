// Stand-in for com.google.android.gms.ads.VideoController of Google Mobile Ads (play-services-ads is not
// served). The tree only names the type.
package com.google.android.gms.ads;

/**
 * Has no members, unlike the library's controller with its play, pause and mute calls.
 */
public final class VideoController {
}
