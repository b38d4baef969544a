/*
 * Checks that TableModelCSVExporter writes a header line of column names, then each row with every
 * cell passed through the formatter given to its constructor, joined by commas. The formatter here
 * prefixes the column index, so the output shows which column each value was formatted for.
 */
package com.tordafen.uiutils.csv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tordafen.fileutils.io.OutputFileDestination;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TableModelCSVExporterTest {

	@Test
	@DisplayName("a header line of column names, then each row through the formatter")
	void exportsModel(@TempDir Path dir) throws Exception {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a", 1L }, { "b", 2048L } },
				new Object[] { "Name", "Size" });
		File file = dir.resolve("table.csv").toFile();

		new TableModelCSVExporter((value, column) -> column + ":" + value).export(model, new OutputFileDestination(file));

		// The row {"b", 2048L} becomes "0:b,1:2048": column 0 then column 1, with no formatting
		// applied to the header.
		assertEquals(List.of("Name,Size", "0:a,1:1", "0:b,1:2048"), Files.readAllLines(file.toPath()));
	}
}
