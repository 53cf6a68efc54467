/*
 * Reads each HBase row's remote address and local time columns and emits a (date, ip) pair, so
 * rows are regrouped by day during the shuffle.
 */
package com.baidubce.bmr.hbase.samples.uv;

import com.baidubce.bmr.hbase.samples.TableInfo;

import java.io.IOException;

import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.io.ImmutableBytesWritable;
import org.apache.hadoop.hbase.mapreduce.TableMapper;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class UniqueVisitorMapper extends TableMapper<Text, Text> {

  /**
   * Output objects are reused across map calls and overwritten before each write, avoiding an
   * allocation per row.
   */
  private Text date = new Text();
  private Text ip = new Text();

  @Override
  protected void map(ImmutableBytesWritable key, Result value, Mapper.Context context)
      throws IOException, InterruptedException {
    byte[] remoteAddr = value.getValue(
        TableInfo.COLUMN_FAMILY, TableInfo.COLUMN_REMOTE_ADDR);
    byte[] timeLocal = value.getValue(
        TableInfo.COLUMN_FAMILY, TableInfo.COLUMN_TIME_LOCAL);
    // Both byte arrays decode with the platform default charset; a time such as
    // day/month/year:hh:mm:ss yields day/month/year.
    String ipStr = new String(remoteAddr);
    // keep only the date part, which precedes the first ':' of the local time
    String dateStr = new String(timeLocal).split(":")[0];
    ip.set(ipStr);
    date.set(dateStr);
    // Keying by date sends every IP seen on one date to the same reduce call.
    context.write(date, ip);
  }
}
