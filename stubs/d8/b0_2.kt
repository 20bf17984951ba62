// Stands in for the Facebook SDK's logging behaviours.
package d8

enum class b0_2 { APP_EVENTS }
