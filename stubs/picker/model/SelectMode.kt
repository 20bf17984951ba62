// Stand-in for the image picker library's selection mode.
package picker.model

enum class SelectMode { SINGLE }
