/*
 * A service module with no process globals: _process_globals sets nothing and gives an empty
 * string.
 */
package com.zenvoza.MHLChecker;

/**
 * The service module srv. main holds a field of it and runs its process globals once per process; it declares none.
 */
public class srv {
	public static String _process_globals() throws Exception {
		return "";
	}
}
