// Stand-in for the Adjust SDK's log levels.
package com.adjust.sdk

enum class LogLevel { VERBOSE }
