package com.baidubce.bmr.hbase.samples;

import org.apache.hadoop.hbase.util.Bytes;

/**
 * Column family and columns of the access-log table.
 */
public class TableInfo {
  public static final byte[] COLUMN_FAMILY = Bytes.toBytes("cf");
  public static final byte[] COLUMN_REMOTE_ADDR = Bytes.toBytes("remote_addr");
  public static final byte[] COLUMN_TIME_LOCAL = Bytes.toBytes("time_local");
}
