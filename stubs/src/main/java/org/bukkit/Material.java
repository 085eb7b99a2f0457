// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit;

public enum Material {
	AIR, BOW, BOWL, BUCKET, CACTUS, CARROT_ITEM, COOKED_FISH, DIAMOND, EMERALD, ENDER_PEARL, FISHING_ROD, GLASS_BOTTLE,
	GOLD_INGOT, ICE, INK_SACK, IRON_INGOT, MILK_BUCKET, MUSHROOM_SOUP, POTATO_ITEM, POTION, REDSTONE, SNOW_BALL,
	SPIDER_EYE, SUGAR, SULPHUR, TNT, WATER_BUCKET, WEB, WRITTEN_BOOK
}
