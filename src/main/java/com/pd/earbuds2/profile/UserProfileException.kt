/*
 * An exception that carries an integer code along with a required message.
 */
package com.pd.earbuds2.profile

class UserProfileException(val code: Int, override val message: String) : Exception(message)
