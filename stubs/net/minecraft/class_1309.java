package net.minecraft;

/** Stand-in for Minecraft's living entity. */
public class class_1309 extends class_1297 {
}
