/*
 * A Throwable that carries a message and uses a fixed default text when none is given.
 */
package com.calsalio.family.sport.controller.ui.main

class GetBindFailedException(message: String = "Not expect tag") : Throwable(message)
