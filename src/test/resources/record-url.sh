#!/bin/sh
# Stands in for the web browser in the tests: records the URL or path it is handed.
echo "$1" >> "$RECORDED_URLS"
