/*
 * Command-line timer for a SQL query: main requires seven arguments, loads the named driver class
 * and opens one connection. It then runs the query the given number of times, reading at most the
 * row cap each time. It prints the iteration count and total elapsed milliseconds, separated by a
 * comma, and exits with status 1 on any failure.
 */
package com.ibm.ccd.common.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * This class tests the time taken to query the specified DB
 * and prints the result to the command window.
 *
 */
public class TestDBQueryTime {

	public TestDBQueryTime (){
		//empty constructor
	}

	public static void printUsage() {

		System.err.println("Usage:");
		System.err.println("java TestDBQueryTime <db_userName> <db_password> <db_url> <db_class_name>" +
		" <query_string> <max_rows_to_process> <iterations>");
	}

	public static void main(String args[]) {

		
		// Any count other than seven prints usage and exits with status 1.
		if (args.length != 7)
		{
			System.err.println("Incorrect number of arguments passed ("+ args.length + " instead of 7)");		
			printUsage();
			System.exit(1);
		}
		
		String userName = args[0];
    String password = args[1];
    String url = args[2];
    String dbClass = args[3];
    String query = args[4];
    int maxRows=0;
    int iterations = 0;
    
    try {
       maxRows = Integer.parseInt(args[5]);
    } catch (Exception e) {
      System.err.println("Invalid number provided for number rows to process");
      printUsage();
      System.exit(1);
    }
    
    try {
      iterations = Integer.parseInt(args[6]);
    } catch (Exception e){
      System.err.println("Invalid number provided for number of iterations");
      printUsage();
      System.exit(1);
    }

		try {
      Class.forName(dbClass);
      Connection conn;
      conn = DriverManager.getConnection(url, userName , password);
      Statement stmt;
      ResultSet rs;
      // Timing covers statement creation and closing in every iteration, but not driver loading or
      // connecting.
      long startTime = System.currentTimeMillis();
      for (int i =0 ; i < iterations ; i++){
        stmt = conn.createStatement();
        rs = stmt.executeQuery(query);
        int j = 0;
        // The cap is checked before next(), so a cap of 0 fetches no rows, and a cap of 5 on a
        // 3-row result stops after 3 rows.
        while (j < maxRows && rs.next()) {
          
          j++;
        }
        rs.close();
        stmt.close();
      }
      long endTime = System.currentTimeMillis();
      System.out.println(iterations + "," + (endTime-startTime));
      conn.close();

    } catch (Exception e) {
      System.err.println("Failed to get driver info.");
      e.printStackTrace();
      System.err.println("!!! Connection not OK");
      System.exit(1);
    }
    System.exit(0);
	}
}
