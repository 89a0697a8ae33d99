// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.Label.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

public class Label extends TextElement { }
