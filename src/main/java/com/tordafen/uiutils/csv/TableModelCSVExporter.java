/*
 * Writes a Swing table model to an output destination as CSV: first a line of column names, then
 * one line per row. Each cell goes through the formatter, and CSVStringFactory turns each list of
 * words into a line. Bytes come from String.getBytes(), which uses the platform default charset.
 */
package com.tordafen.uiutils.csv;

import com.tordafen.fileutils.IOUtilities;
import com.tordafen.fileutils.csv.CSVStringFactory;
import com.tordafen.fileutils.io.OutputDestination;
import com.tordafen.uiutils.formatters.TableCellFormatter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

public class TableModelCSVExporter {

	private TableCellFormatter formatter;

	public TableModelCSVExporter(TableCellFormatter formatter) {
		this.formatter = formatter;
	}

	public void export(TableModel model, OutputDestination destination) throws IOException {
		OutputStream output = null;
		try {
			output = destination.openStream();
			int rowCount = model.getRowCount();
			output.write(createHeaderLine(model).getBytes());
			for (int i = 0; i < rowCount; i++) {
				output.write(createDataLine(model, i).getBytes());
			}
		}
		finally {
			// This runs even when opening or writing throws, so the destination and stream still
			// get closed. The output is still null here if openStream failed.
			IOUtilities.close(destination, output);
		}
	}

	private String createHeaderLine(TableModel model) {
		int columnCount = model.getColumnCount();
		List<String> words = new ArrayList<>();
		for (int i = 0; i < columnCount; i++) {
			words.add(model.getColumnName(i));
		}
		return CSVStringFactory.createLine(words);
	}

	private String createDataLine(TableModel model, int row) {
		int columnCount = model.getColumnCount();
		List<String> words = new ArrayList<>();
		for (int i = 0; i < columnCount; i++) {
			// The raw cell value goes to the formatter with its column index. For example, row 2,
			// column 0 formats getValueAt(2, 0) with index 0.
			words.add(formatter.format(model.getValueAt(row, i), i));
		}
		return CSVStringFactory.createLine(words);
	}

}
