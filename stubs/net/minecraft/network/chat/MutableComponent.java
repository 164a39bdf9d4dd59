// Stand-in of Minecraft (not the real game): plain chat text with its formatting; a translatable text reads as its key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.*;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return args == null ? text : text + List.of(args) + style;
    }
}
