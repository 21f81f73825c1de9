/*
 * Successful Outcome carrying a result. Equality and hash follow the result, and a null result
 * hashes to 0.
 */
package g.a.a.state

class Success<T>(val result: T) : Outcome() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Success<*>) return false

    if (result != other.result) return false

    return true
  }

  override fun hashCode() = result?.hashCode() ?: 0

  override fun toString() = "Ok(result=$result)"
}
