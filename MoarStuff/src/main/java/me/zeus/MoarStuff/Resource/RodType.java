/*
 * Lists the custom fishing rods by coloured display name and crafting permission node, with AIR as
 * the fallback returned when no name matches.
 */
package me.zeus.MoarStuff.Resource;

public enum RodType {
	
	AIR(""),
	
	IRON_ROD("§7Iron Rod", "MoarStuff.Craft.Rod.IronRod"),
	
	GOLD_ROD("§6Gold Rod", "MoarStuff.Craft.Rod.GoldRod"),
	
	DIAMOND_ROD("§bDiamond Rod", "MoarStuff.Craft.Rod.DiamondRod"),
	
	EMERALD_ROD("§aEmerald Rod", "MoarStuff.Craft.Rod.EmeraldRod");
	
	String name;
	String permission;
	
	private RodType(String name){
		this.name = name;
	}
	
	private RodType(String name, String permission){
		this.name = name;
		this.permission = permission;
	}
	
	public String getName(){
		return name;
	}
	
	public String getPermission(){
		return permission;
	}
	
	/**
	 * Case-insensitive match on display name, returning AIR when none matches; input must not be
	 * null.
	 */
	public static RodType parseType(String input){
		for (RodType rod : RodType.values()){
			if (input.equalsIgnoreCase(rod.name)){
				return rod;
			}
		}
		return AIR;
	}
}
