/*
 * Lists the custom bows by coloured display name and crafting permission node, with AIR as the
 * no-match value that has no permission.
 */
package me.zeus.MoarStuff.Resource;

public enum BowType {
	
	AIR(""),
	
	ENDER_BOW("§0Ender Bow", "MoarStuff.Craft.Bow.EnderBow"),
	
	EXPLOSIVE_BOW("§4Explosive Bow", "MoarStuff.Craft.Bow.ExplosiveBow"),
	
	SPIDER_BOW("§fSpider Bow", "MoarStuff.Craft.Bow.SpiderBow");
	
	private String name;
	private String permission;
	
	private BowType(String name){
		this.name = name;
	}
	
	private BowType(String name, String permission){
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
	 * Case-insensitive match on display name; null input or no match returns AIR.
	 */
	public static BowType parseType(String input){
		for (BowType bow : BowType.values()){
			if ((input != null) && (input.equalsIgnoreCase(bow.name))){
				return bow;
			}
		}
		return AIR;
	}
}
