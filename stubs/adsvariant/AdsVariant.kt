// Stand-in for the in-house ads library's build-variant flag.
package adsvariant

object AdsVariant {
    var variantDev = false
}
