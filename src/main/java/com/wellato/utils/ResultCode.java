/*
 * Two-valued outcome type: either SUCCESS or FAILURE, nothing else.
 */
package com.wellato.utils;

public enum ResultCode {
	SUCCESS, FAILURE;
}
