/*
 * Result of one block: a Success carrying a value, or a Failure carrying an error.
 */
package g.a.a.state

sealed class Outcome
