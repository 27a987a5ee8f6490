/*
 * Client-side proxy; its renderer registration hook does nothing.
 */
package com.brasalin.brewingPlus;

public class ClientProxy extends CommonProxy {

	@Override
	public void registerRenderers() {


	}
}
