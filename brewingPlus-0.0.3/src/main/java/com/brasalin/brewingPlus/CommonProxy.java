/*
 * Base proxy, used on the server; its renderer hook is an empty default.
 */
package com.brasalin.brewingPlus;

public class CommonProxy {

	public void registerRenderers() {
	}
}
