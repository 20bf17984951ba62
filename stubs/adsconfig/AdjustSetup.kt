// Stand-in for the in-house ads library's Adjust settings: enabled when a token is given.
package adsconfig

class AdjustSetup(val token: String) {
    val enabled = token.isNotEmpty()
}
