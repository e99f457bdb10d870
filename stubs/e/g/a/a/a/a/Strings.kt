// Stand-in for the string obfuscator's generated string table (outside code). The encrypted data
// was not kept: every entry returns the empty string, which is what the empty data holds.
package e.g.a.a.a.a

fun C(): String = ""
fun E3(): String = ""
fun S6(): String = ""
fun Y2(): String = ""
fun Z2(): String = ""
fun h7(): String = ""
fun i0(): String = ""
fun i7(): String = ""
fun j7(): String = ""
fun k6(): String = ""
fun k7(): String = ""
fun l7(): String = ""
fun m7(): String = ""
fun n7(): String = ""
fun p0(): String = ""
fun r0(): String = ""
fun t0(): String = ""
fun u7(): String = ""
fun v7(): String = ""
fun w7(): String = ""
