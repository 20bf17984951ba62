// Stands in for an ExoPlayer format, ordered by its value a.
package com.applovin.exoplayer2

data class v_2(val a: Int)
