/*
 * One entry of CustomError.subErrors, holding a code and a message.
 */
package com.lorveto.common.network;

public class CustomSubError {
	public String code;
	public String message;

	@Override
	public String toString() {
		return "CustomSubError{" +
				"code='" + code + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
