/*
 * Shows a Date cell as a label formatted by TextFormat.format, or as empty text when the value is
 * null. The panel background follows the table's selection state.
 */
package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.TextFormat;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer to format date in table.
 */
public class DateTableCellRenderer extends JPanel implements TableCellRenderer {

	private static final long serialVersionUID = -1762624527253698719L;

	@Override
	public Component getTableCellRendererComponent(final JTable table,
			final Object value, final boolean isSelected,
			final boolean hasFocus, final int row, final int column) {
		final Date date = (Date) value;

		// The same panel is reused for every cell, so its content is rebuilt on each call.
		setLayout(new BorderLayout());
		removeAll();
		final JLabel label = new JLabel();
		add(label, BorderLayout.CENTER);

		if (isSelected) {
			setBackground(table.getSelectionBackground());
		} else {
			setBackground(table.getBackground());
		}

		final Font font = getFont();
		// Keeps the panel font's name and size but forces a plain style.
		label.setFont(new Font(font.getName(), Font.PLAIN, font.getSize()));

		if (date != null) {
			label.setText(TextFormat.format(date));
		} else {
			label.setText("");
		}
		return this;
	}
}
