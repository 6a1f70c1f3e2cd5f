/*
 * Holds the type, name, encoding and storage path of a container as four package-visible strings.
 * The constructor first passes its arguments to the tracing aspect when WPCAllTracing.ajc$if_1()
 * is true, then copies them into the fields, keeping docStorePath as filePath.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContainerVO {
	String containerType;
	String containerName;
	String encoding;
	String filePath;
	
	public ContainerVO(String containerType, String containerName, String encoding, String docStorePath) {
		// Tracing runs before any field is set, so the aspect sees only the raw arguments.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this, new Object[] { containerType, containerName, encoding, docStorePath }));
		this.containerType = containerType;
		this.containerName = containerName;
		this.encoding = encoding;
		this.filePath = docStorePath;
	}

	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		// Builds the constructor's signature description once, at class load, for the tracing call
		// in the constructor.
		Factory factory = new Factory("ImportRelationshipsFor53.java", ContainerVO.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.content.impexp.ContainerVO",
						"java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
						"containerType:containerName:encoding:docStorePath:", ""), 305);
	}
}
