// Stand-in for the image picker library's media type (ordinal 0 = images).
package picker.model

enum class MediaType { IMAGE }
