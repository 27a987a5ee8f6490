/*
 * Plain Item subclass that only calls the Item constructor.
 */
package com.brasalin.brewingPlus;

import net.minecraft.item.Item;

public class DefaultItem extends Item {
	public DefaultItem() {
		super();
	}

}
