/*
 * Builds translation keys of the form type.phytomining.name, sometimes with .desc appended, looks
 * them up through I18n and wraps the resulting strings in StringTextComponent. The message methods
 * hand that text to a player, the lore methods append it to a tooltip list in the shared gray
 * italic style, and the lang methods return the plain string. Every key segment except the
 * caller's name comes from the TranslationType or Message enums, joined with dots.
 */
package aardvark.phytomining.util;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class Formatting {

    /**
     * Shared style for every lore line: italic and gray applied on top of the base Style constant.
     */
    private static final Style LORE_TEXT = Style.field_240709_b_.func_240720_a_(TextFormatting.ITALIC,
            TextFormatting.GRAY);

    /**
     * Both overloads build the key with makeMessage and pass the looked-up text to the player with
     * the flag set to true; the varargs one also passes formatParams to I18n.
     */
    public static void message(PlayerEntity player, Message message) {
        String msg = I18n.func_135052_a(makeMessage(message));
        player.func_146105_b(text(msg), true);
    }
    public static void message(PlayerEntity player, Message message, Object... formatParams) {
        String msg = I18n.func_135052_a(makeMessage(message), formatParams);
        player.func_146105_b(text(msg), true);
    }
    /**
     * Example: Message.QUARRY_RANGE yields message.phytomining.quarry_range.
     */
    public static String makeMessage(Message message) {
        return String.join(".", TranslationType.MESSAGE.get(), "phytomining", message.get());
    }

    /**
     * The key is the item's own key taken from the stack plus .desc, so no phytomining segment is
     * inserted here.
     */
    public static void lore(List<ITextComponent> tooltip, ItemStack stack) {
        tooltip.add(text(I18n.func_135052_a(stack.func_77973_b().func_77658_a() + "."
                + TranslationType.DESC.get())).func_230530_a_(LORE_TEXT));
    }

    /**
     * Example: name seed with ITEM gives item.phytomining.seed.desc.
     */
    public static void lore(List<ITextComponent> tooltip, String name, TranslationType baseType) {
        tooltip.add(text(I18n.func_135052_a(String.join(".", baseType.get(), "phytomining", name,
                TranslationType.DESC.get()))).func_230530_a_(LORE_TEXT));
    }

    public static void lore(List<ITextComponent> tooltip, String name, TranslationType baseType, Object... formatParams) {
        tooltip.add(text(I18n.func_135052_a(String.join(".", baseType.get(), "phytomining", name,
                TranslationType.DESC.get()), formatParams)).func_230530_a_(LORE_TEXT));
    }

    /**
     * The caller supplies the whole prefix; only .desc is appended.
     */
    public static void lore(List<ITextComponent> tooltip, String fullTranslationKey) {
        tooltip.add(text(I18n.func_135052_a(String.join(".", fullTranslationKey, TranslationType.DESC.get())))
                .func_230530_a_(LORE_TEXT));
    }

    public static StringTextComponent text(String toConvert) {
        return new StringTextComponent(toConvert);
    }

    public static String lang(String key) {
        return I18n.func_135052_a(key);
    }
    public static String lang(String key, TranslationType type) {
        return I18n.func_135052_a(String.join(".", type.get(), "phytomining", key));
    }
    /**
     * The subtype goes after the key, so BLOCK with DESC gives block.phytomining.<key>.desc.
     */
    public static String lang(String key, TranslationType type, TranslationType subtype) {
        return I18n.func_135052_a(String.join(".", type.get(), "phytomining", key, subtype.get()));
    }

    /**
     * Each constant holds the lowercase segment that is written into keys.
     */
    public enum TranslationType {
        BLOCK("block"),
        ITEM("item"),
        DESC("desc"),
        MESSAGE("message"),
        CONTAINER("container");


        private final String name;
        TranslationType(String name) {
            this.name = name;
        }

        public String get() {
            return name;
        }
    }
}
