/*
 * Lists the message identifiers that Formatting.makeMessage places after message.phytomining in a
 * translation key.
 */
package aardvark.phytomining.util;

public enum Message {
    MULTIBLOCK_UNBUILT("multiblock_unbuilt"),
    QUARRY_RANGE("quarry_range"),
    QUARRY_TARGET("quarry_target"),
    QUARRY_POWER("quarry_power"),
    INVALID_RECIPE("invalid_recipe"),
    BLUEPRINT_UNPLACEABLE("blueprint_unplaceable"),

    RECIPES_LIGHTNING("recipes_lightning"),
    RECIPES_EXPERIENCE_SMELTER("recipes_experience_smelter"),
    EXPERIENCE_SMELTER_FULL("experience_smelter_full"),
    EXPERIENCE_SMELTER_EMPTY("experience_smelter_empty"),

    ESCAPE("escape");

    /**
     * Key segment returned by get, set once in the constructor.
     */
    private String id;
    Message(String id) {
        this.id = id;
    }

    public String get() {
        return id;
    }
}
