/*
 * Lists the custom fishing rods with the colored display name of each. parseRodType matches a
 * display name against them, ignoring case, and falls back to AIR.
 */
package me.zeus.MoarStuff;

import java.util.ArrayList;
import java.util.List;

public enum RodType {

	AIR(""), IRON_ROD("§7Iron Rod"), GOLD_ROD("§6Gold Rod"), DIAMOND_ROD("§bDiamond Rod"), EMERALD_ROD("§aEmerald Rod");
	
	private String name;
	static List<RodType> rodtypes;
	
	private RodType(String name) {
		this.name = name;
		
	}
	
	public String getItemName() {
		return this.name;
	}
	static List<RodType> getAll() {
		rodtypes = new ArrayList<RodType>();
		for (RodType type : values()) {
			rodtypes.add(type);
		}
		return rodtypes;
	}
	public static RodType parseRodType(String input) {
		for (RodType type : getAll()) {
			if (input.equalsIgnoreCase(type.name))
				return type;
			else continue;
		}
		return AIR;
	}
}
