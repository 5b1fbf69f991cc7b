/*
 * Shows Icon values in a table cell as a label holding the image, the optional text and the
 * tooltip. The cell background takes the icon's own colour when it has one, and otherwise follows
 * the table's selection state. The enabled, font and foreground accessors are redirected to the
 * label from the latest render. Before the first render there is no label, so the getters return
 * false or null and the setters do nothing.
 */
package fr.dordemex.los.stela.commons.logic.swing.table;

import fr.dordemex.los.stela.commons.logic.swing.Icon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * This class display objects implementing the Icon interface within table
 * cell.
 */
public class IconTableCellRenderer extends JPanel implements TableCellRenderer {

	private static final long serialVersionUID = -3762008802000213561L;

	/**
	 * Label containing the icon.
	 */
	private JLabel label;

	/**
	 * Constructor.
	 */
	public IconTableCellRenderer() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(
			final JTable table, final Object value, final boolean isSelected,
			final boolean hasFocus, final int row, final int column) {
		final Icon icon = (Icon) value;

		setLayout(new BorderLayout());
		removeAll();
		label = new JLabel();
		add(label, BorderLayout.CENTER);

		if (icon != null) {
			if (icon.getBackgroundColor() != null) {
				// If a selected cell's icon colour equals the selection background, the plain
				// table background is used instead.
				if (isSelected
						&& icon.getBackgroundColor().equals(
								table.getSelectionBackground())) {
					setBackground(table.getBackground());
				} else {
					setBackground(icon.getBackgroundColor());
				}
			} else {
				if (isSelected) {
					setBackground(table.getSelectionBackground());
				} else {
					setBackground(table.getBackground());
				}
			}
		} else {
			if (isSelected) {
				setBackground(table.getSelectionBackground());
			} else {
				setBackground(table.getBackground());
			}
		}

		// This returns the new label's default font, because getFont is overridden below.
		final Font font = getFont();
		label.setFont(new Font(font.getName(), Font.PLAIN, font.getSize()));

		if (icon != null) {
			label.setIcon(icon.getImageIcon());
			// An icon without text is centred; with text, both are left-aligned.
			if (icon.getText() == null) {
				label.setHorizontalAlignment(JLabel.CENTER);
			} else {
				label.setHorizontalAlignment(JLabel.LEFT);
				label.setText(icon.getText());
			}
			setToolTipText(icon.getTooltip());
		} else {
			// Clears the tooltip so a tooltip from a previously rendered cell does not stay on the
			// reused panel.
			setToolTipText(null);
		}
		return this;
	}

	@Override
	public boolean isEnabled() {
		final boolean res;
		if (label != null) {
			res = label.isEnabled();
		} else {
			res = false;
		}
		return res;
	}

	@Override
	public void setEnabled(final boolean enabled) {
		if (label != null) {
			label.setEnabled(enabled);
		}
	}

	@Override
	public Font getFont() {
		final Font res;
		if (label != null) {
			res = label.getFont();
		} else {
			res = null;
		}
		return res;
	}

	@Override
	public void setFont(final Font font) {
		if (label != null) {
			label.setFont(font);
		}
	}

	@Override
	public Color getForeground() {
		final Color res;
		if (label != null) {
			res = label.getForeground();
		} else {
			res = null;
		}
		return res;
	}

	@Override
	public void setForeground(final Color fg) {
		if (label != null) {
			label.setForeground(fg);
		}
	}

}
