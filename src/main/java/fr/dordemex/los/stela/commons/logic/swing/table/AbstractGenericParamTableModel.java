package fr.dordemex.los.stela.commons.logic.swing.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Abstract generic model of table managing params for columns.
 *
 */
public abstract class AbstractGenericParamTableModel extends AbstractTableModel {

	/**
	 * Rows are stored by id: dataList holds the display order and dataMap the value for each id.
	 * Both are always changed together, so they hold the same ids.
	 */
	private static final long serialVersionUID = 3157193797205217003L;
	/**
	 * Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(AbstractGenericParamTableModel.class);

	/**
	 * List of columns for table model.
	 */
	private List<String> columns;

	/**
	 * Generic data map.
	 */
	private final Map<Integer, Object> dataMap = new HashMap<Integer, Object>();

	/**
	 * Generic data list containing the id in the order in which the data are
	 * displayed.
	 */
	private final List<Integer> dataList = new ArrayList<Integer>();

	/**
	 * Map of param for each column.
	 */
	private final HashMap<String, TableColumnParam> params;

	/**
	 * Comparator to sort data in table.
	 */
	private Comparator<Integer> comparator;

	/**
	 * Constructor.
	 */
	public AbstractGenericParamTableModel() {
		super();
		// params starts empty. Column class, name and editability are looked up there by column
		// name, so every name in columns needs an entry.
		params = new HashMap<String, TableColumnParam>();
	}

	/**
	 * Constructor with columns params.
	 * 
	 * @param params
	 *            params for each column (name, position, size, editable).
	 */
	public AbstractGenericParamTableModel(
			final HashMap<String, TableColumnParam> params) {
		super();
		// The map is kept by reference.
		this.params = params;
	}

	/**
	 * Get value at rowIndex and columnIndex.
	 * 
	 * @return Object.
	 */
	@Override
	public abstract Object getValueAt(int rowIndex, int columnIndex);

	/**
	 * Get params for each column.
	 * 
	 * @return params for each column (name, position, size, editable).
	 */
	public HashMap<String, TableColumnParam> getParams() {
		return params;
	}

	/**
	 * Insert data into list.
	 * 
	 * @param id
	 *            Id of insert data.
	 * @param data
	 *            Object inserted.
	 */
	public void insertData(final Integer id, final Object data) {
		// A known id becomes an update, so each id appears only once in dataList.
		if (dataList.contains(id)) {
			updateData(id, data);
		} else {
			dataMap.put(id, data);
			dataList.add(id);
			if (comparator != null) {
				// The comparator orders ids, not values. The list is rebuilt only if sorting
				// changed the order.
				Integer[] array = new Integer[0];
				array = dataList.toArray(array);
				final Integer[] copy = Arrays.copyOf(array, array.length);
				Arrays.sort(array, comparator);
				if (!Arrays.equals(array, copy)) {
					dataList.clear();
					for (final Integer id1 : array) {
						dataList.add(id1);
					}
				}
			}
			// The index is read after sorting, so the event names the row's final position.
			final int index = dataList.indexOf(id);
			fireTableRowsInserted(index, index);
		}
	}

	/**
	 * Update data.
	 * 
	 * @param id
	 *            Id of data.
	 * @param newData
	 *            new data.
	 */
	public void updateData(final Integer id, final Object newData) {
		if (dataList.contains(id)) {
			dataMap.put(id, newData);
			if (comparator != null) {
				Integer[] array = new Integer[0];
				array = dataList.toArray(array);
				final Integer[] copy = Arrays.copyOf(array, array.length);
				Arrays.sort(array, comparator);
				if (!Arrays.equals(array, copy)) {
					dataList.clear();
					for (final Integer id1 : array) {
						dataList.add(id1);
					}
					// A reorder reports every row as updated rather than as moved. The row count
					// is unchanged.
					fireTableRowsUpdated(0, dataList.size() - 1);
				} else {
					final int index = dataList.indexOf(id);
					fireTableRowsUpdated(index, index);
				}
			} else {
				final int index = dataList.indexOf(id);
				fireTableRowsUpdated(index, index);
			}
		} else {
			// An unknown id falls back to insert. Each method delegates only in the case the other
			// handles, so they never loop.
			insertData(id, newData);
		}
	}

	/**
	 * Remove data from list
	 * 
	 * @param id
	 *            Id of data
	 */
	public void removeData(final Integer id) {
		// The index is taken before removal. remove(Integer) removes by value, not by position.
		final int index = dataList.indexOf(id);
		dataMap.remove(id);
		dataList.remove(id);
		fireTableRowsDeleted(index, index);
	}

	/**
	 * Remove all data.
	 */
	public void removeAllData() {
		final int count = dataList.size();
		dataMap.clear();
		dataList.clear();
		// No event is sent when the table was already empty.
		if (count > 0) {
			fireTableRowsDeleted(0, count - 1);
		}
	}

	/**
	 * Refresh data.
	 * 
	 * @param id
	 *            Id of data.
	 */
	public void refreshData(final Object id) {
		// Lookup uses equals, so only Integer ids can match.
		if (dataList.contains(id)) {
			final int index = dataList.indexOf(id);
			fireTableRowsUpdated(index, index);
		}
	}

	/**
	 * Move data up in list.
	 * 
	 * @param index
	 *            Index of data.
	 */
	public void dataUp(final int index) {
		// Row 0 stays put. For example, dataUp(2) swaps rows 1 and 2 and reports rows 1 to 2.
		if (index > 0) {
			final Integer id = dataList.get(index);
			dataList.remove(index);
			dataList.add(index - 1, id);
			fireTableRowsUpdated(index - 1, index);
		}
	}

	/**
	 * Move data down in list.
	 * 
	 * @param index Index of data.
	 */
	public void dataDown(final int index) {
		// The last row stays put.
		if (index < dataList.size() - 1) {
			final Integer id = dataList.get(index);
			dataList.remove(index);
			dataList.add(index + 1, id);
			fireTableRowsUpdated(index, index + 1);
		}
	}

	/**
	 * Move data to another position in list.
	 * 
	 * @param oldIndex old index of data.
	 * @param newIndex new index of data.
	 */
	public void dataMove(final int oldIndex, final int newIndex) {
		final Integer id = dataList.get(oldIndex);
		if (id != null) {
			dataList.remove(oldIndex);
			dataList.add(newIndex, id);
			// Every row between the two positions shifts. For example, moving 1 to 4 reports rows
			// 1 to 4.
			if (oldIndex > newIndex) {
				fireTableRowsUpdated(newIndex, oldIndex);
			} else {
				fireTableRowsUpdated(oldIndex, newIndex);
			}
		}
	}

	/**
	 * Get id at index.
	 * 
	 * @param index Index to search.
	 * @return Id located at index in list.
	 */
	public Integer getId(final int index) {
		return dataList.get(index);
	}

	/**
	 * Get id position.
	 * 
	 * @param id to search.
	 * @return Integer.
	 */
	public int getIdPosition(final Integer id) {
		return dataList.indexOf(id);
	}

	/**
	 * Get object located at index in list.
	 * 
	 * @param index Index to search.
	 * @return Object located at index in list.
	 */
	public Object getData(final int index) {
		return dataMap.get(dataList.get(index));
	}

	/**
	 * Get first id of list.
	 * 
	 * @return Integer.
	 */
	public Integer getFirstId() {
		// An empty list gives 0, not null.
		int firstId = 0;
		if (dataList.size() != 0) {
			firstId = dataList.get(0);
		}
		return firstId;
	}
	
	/**
	 * Get last id of list.
	 * 
	 * @return Integer.
	 */
	public Integer getLastId() {
		int lastId = 0;
		if (dataList.size() != 0) {
			lastId = dataList.get(dataList.size() - 1);
		}
		return lastId;
	}

	/**
	 * Get first object of list.
	 * 
	 * @return Object.
	 */
	public Object getFirstData() {
		// Throws IndexOutOfBoundsException when the list is empty.
		return dataMap.get(dataList.get(0));
	}

	/**
	 * Get last object of list.
	 * 
	 * @return Object.
	 */
	public Object getLastData() {
		return dataMap.get(dataList.get(dataList.size() - 1));
	}

	/**
	 * Get ids list
	 * 
	 * @return List of ids.
	 */
	protected List<Integer> getIds() {
		// Returns the backing list itself, so changes made through it fire no table events.
		return dataList;
	}

	/**
	 * Get objects list.
	 * 
	 * @return List of objects.
	 */
	public List<Object> getData() {
		// A new list of values, in display order.
		final List<Object> list = new ArrayList<Object>();
		for (final Integer id : dataList) {
			list.add(dataMap.get(id));
		}
		return list;
	}

	/**
	 * Get the size of data list.
	 * 
	 * @return Data list size.
	 */
	public int getDataSize() {
		return dataList.size();
	}

	/**
	 * Get data by id;
	 * 
	 * @param id Id of data to find.
	 * @return Object.
	 */
	public Object getDataById(final Integer id) {
		return dataMap.get(id);
	}

	/**
	 * Initialize columns names.
	 * 
	 * @param cols
	 *            List of columns names.
	 */
	public void setColumns(final List<String> cols) {
		this.columns = cols;
		fireTableStructureChanged();
	}

	/**
	 * Get columns names.
	 * 
	 * @return Columns names.
	 */
	public List<String> getColumns() {
		return this.columns;
	}

	/**
	 * Get column name at column index.
	 * 
	 * @param columnIndex Index of column to search.
	 * @return Column name.
	 */
	public String getColumn(final int columnIndex) {
		return columns.get(columnIndex);
	}

	/**
	 * Get column count;
	 * 
	 * @return Number of columns.
	 */
	@Override
	public int getColumnCount() {
		return columns == null ? 0 : columns.size();
	}

	@Override
	public Class<?> getColumnClass(final int columnIndex) {
		// A column name with no entry in params gives a NullPointerException here.
		return params.get(getColumn(columnIndex)).getType();
	}

	/**
	 * Get column name at index.
	 * 
	 * @return Column name.
	 */
	@Override
	public String getColumnName(final int columnIndex) {
		return params.get(getColumn(columnIndex)).getName();
	}

	/**
	 * Get row count;
	 * 
	 * @return Number of rows.
	 */
	@Override
	public int getRowCount() {
		// Equal to dataList's size, because both collections change together.
		return dataMap == null ? 0 : dataMap.size();
	}

	/**
	 * Returns whether the cell at rowIndex and columnIndex is editable.
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return params.get(getColumn(columnIndex)).isEditable();
	}

	/**
	 * Get the value at index.
	 * 
	 * @return value at row index, or null if the index is out of bounds.
	 */
	protected Object getValueAt(final int rowIndex) {
		final Object res;
		// An index past the end is logged and gives null instead of throwing.
		if (rowIndex >= dataList.size()) {
			LOGGER.error("Index out of bound : rowIndex=" + rowIndex
					+ ", dataList.size=" + dataList.size() + ", dataMap.size="
					+ dataMap.size());
			res = null;
		} else {
			res = dataMap.get(dataList.get(rowIndex));
		}
		return res;
	}

	public void setDataComparator(final Comparator<Integer> dataComparator) {
		this.comparator = dataComparator;
	}

	void log() {
		LOGGER.error("ids=" + Arrays.toString(dataList.toArray()));
		for (final Integer id : dataMap.keySet()) {
			LOGGER.error("data: id=" + id + ", value=" + dataMap.get(id));
		}
	}

	@Override
	public String toString() {
		final StringBuffer str = new StringBuffer(super.toString())
				.append(" ids=").append(Arrays.toString(dataList.toArray()))
				.append(", ");
		for (final Integer id : dataMap.keySet()) {
			str.append("data: id=").append(id).append(", value=").append(dataMap.get(id));
		}
		return str.toString();
	}

}
