/*
 * Checks that the mapper, given one HBase row with an address cell and a local-time cell, writes
 * the day part of the time as key and the address as value.
 */
package com.baidubce.bmr.hbase.samples.uv;

import static com.baidubce.bmr.hbase.samples.TableInfo.*;
import static org.mockito.Mockito.*;

import org.apache.hadoop.hbase.KeyValue;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;
import org.junit.Test;

public class UniqueVisitorMapperTest {

  @Test
  public void writesDateAndIp() throws Exception {
    byte[] row = Bytes.toBytes("r1");
    Result result = Result.create(new KeyValue[] {
        new KeyValue(row, COLUMN_FAMILY, COLUMN_REMOTE_ADDR, Bytes.toBytes("10.0.0.1")),
        new KeyValue(row, COLUMN_FAMILY, COLUMN_TIME_LOCAL,
            Bytes.toBytes("16/Dec/2026:13:24:23 +0800"))});
    Mapper.Context context = mock(Mapper.Context.class);
    new UniqueVisitorMapper().map(null, result, context);
    // The expected key is the time text up to its first colon, so the hour, minutes, seconds and
    // zone offset are dropped.
    verify(context).write(new Text("16/Dec/2026"), new Text("10.0.0.1"));
  }
}
