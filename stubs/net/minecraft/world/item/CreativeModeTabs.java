// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
	public static final String f_256797_ = "combat";
	/**
	 * Only two tabs exist here.
	 */
	public static final List<String> TABS = List.of("building_blocks", f_256797_);
}
