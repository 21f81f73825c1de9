package g.a.a.state

/**
 * The error a block run by SingleThreadRunner threw, rethrown to the caller.
 */
class Failure(val error: Throwable) : Outcome()
