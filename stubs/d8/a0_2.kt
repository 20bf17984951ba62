// Stands in for the Facebook SDK's HTTP methods.
package d8

enum class a0_2 { GET, POST }
