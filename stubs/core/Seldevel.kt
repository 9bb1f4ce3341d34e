// Stand-in: the in-app guide SDK's configuration and core under the names its initializer uses.
package core

/** The SDK's settings; the stand-in takes none. */
class AppcuesConfig

typealias AppcuesCore = kg.c_2
