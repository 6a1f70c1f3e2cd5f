/*
 * Holds one profiler's name, host and port; the constructor sets all three, and each can be
 * replaced later through its setter.
 */
package com.ibm.ccd.profiler;

/**
 * Class which stores the config information about the Profiler
 *
 */

public class ProfilerConfig {

	protected int port;
	
	protected String profilerName;
	
	protected String host;

	
	/**
	 * Stores arguments as given without checking, so null names or hosts and any int port are
	 * kept.
	 */
	public ProfilerConfig(String profilerName, String host, int port)
	{
		this.port = port;
		this.profilerName = profilerName;
		this.host = host;
	}
	
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
	

	public String getProfilerName() {
		return profilerName;
	}

	public void setProfilerName(String profilerName) {
		this.profilerName = profilerName;
	}

	

}
