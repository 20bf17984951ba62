// Stand-in for AdMob's banner size, in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int)
