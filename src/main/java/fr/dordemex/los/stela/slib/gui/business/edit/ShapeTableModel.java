/*
 * Adapts the scene's shape list to a two-column Swing table: column 0 shows each shape's id and
 * can be edited, column 1 shows its type as text. Row count and cell values are read from the
 * scene's list on every call, so the table follows the list's current contents, and edits are
 * written straight onto the shape objects.
 */
package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TypeShape;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import javax.swing.table.AbstractTableModel;

public class ShapeTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 4385221003155292952L;

	private static final String ID_COL = "Name";

	private static final int ID_IDX = 0;

	private static final String SHAPE_COL = "Shape type";

	private static final int SHAPE_IDX = 1;

	private static final int COL_COUNT = 2;

	private final Scene scene;

	/**
	 * Constructor
	 * @param scn
	 *            the scene the shape belongs to
	 */
	public ShapeTableModel(final Scene scn) {

		this.scene = scn;
	}

	public int getColumnCount() {

		return COL_COUNT;
	}

	@Override
	public String getColumnName(final int col) {

		String rez = null;
		// Only indexes 0 and 1 are valid; any other column index throws a coding-error exception.
		if (col == ID_IDX) {
			rez = ID_COL;
		} else {
			if (col == SHAPE_IDX) {
				rez = SHAPE_COL;
			} else {
				throw new SuperRuntimeException(CommonMessage.codingError());
			}
		}
		return rez;
	}

	public int getRowCount() {

		return this.scene.getShapeList().size();
	}

	public Object getValueAt(final int rowIndex, final int columnIndex) {

		Object rez = null;

		// Any column other than the name column falls through to the type column, so no index
		// check happens here.
		if (columnIndex == ID_IDX) {
			// shape name
			final AbstractShape shape = this.scene.getShapeList().get(rowIndex);
			final String id = shape.getId();
			rez = id;
		} else {
			// shape type
			final AbstractShape shape = this.scene.getShapeList().get(rowIndex);
			final TypeShape typeShape = shape.getTypeShape();
			rez = typeShape.toString();
		}

		return rez;
	}

	/**
	 * Allow name modification
	 */
	@Override
	public boolean isCellEditable(final int row, final int col) {

		boolean rez = false;
		// Only the name column is editable, which makes setValueAt reachable from the table editor
		// for column 0 alone.
		if (col == ID_IDX) {
			rez = true;
		}

		return rez;
	}

	/**
	 * Modify name
	 */
	@Override
	public void setValueAt(final Object value, final int row, final int col) {

		if (col == ID_IDX) {
			// shape name
			final AbstractShape shape = this.scene.getShapeList().get(row);
			// The value is cast to String, so a non-String value would fail here; writes to other
			// columns are ignored.
			final String newId = (String) value;
			shape.setId(newId);
		}
	}

}
