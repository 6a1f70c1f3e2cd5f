/*
 * Gives callers one object for security work: login checks, roles and access rules, the current
 * user's profile, and per-user settings. The constructor creates four helpers: a UserData profile,
 * a DefaultAuthenticationHandler, an ObjectTypeAccessHandler and a UserSettingMgr. Nearly every
 * public method passes its arguments to one of these and returns the answer unchanged; only
 * getCompanyLocales and getCtx do their own work. Many of the methods near the top wrap that call
 * in tracing hooks, using join point descriptors built once in the static initializer; errors are
 * always rethrown unchanged. Nothing in this class reassigns the helpers after construction, so
 * each instance's state lives inside those four objects.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.security.interfaces.IUserSettingMgr;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.security.common.DefaultAuthenticationHandler;
import com.ibm.ccd.common.security.common.ObjectTypeAccessHandler;
import com.ibm.ccd.common.security.common.UserData;
import com.ibm.ccd.common.security.common.UserSettingMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.element.interfaces.ICache;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import javax.naming.ldap.InitialLdapContext;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import org.aspectj.runtime.internal.Conversions;

/**
 * Security context holding the user data together with the authentication,
 * access and user setting collaborators.
 */
public class SecurityContext implements ISecurityContext {

	/**
	 * The Copyright.
	 */
	public static final String copyright = "Licensed Material - Property of Acme " + "" + "" + "" + ", " + "" + "5724-I68" + ". "
		+ "Copyright Acme Corp. 2000, 2007" + " - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * The cvs.
	 */
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/common/SecurityContext.java#1 $";
	private static final String cvsTagName = "$Name:  $";

    /**
     * One logger shared by every instance. It is assigned as the last step of the static
     * initializer, after all join point descriptors, so it is set only if the Class.forName call
     * there succeeds.
     */
    private static Logger logger;

	
	/**
	 * The current user's profile for this instance, created in the constructor. getUserData()
	 * returns this very reference, and all the single-argument profile getters and setters further
	 * down read and write it, so a change made through either route is seen by the other.
	 */
	private IUserData userData = null;
	
	/**
	 * Receives the login, context-building, effective-company and account calls: validate,
	 * populateSecurityContext, getUser, getUserData with ids, the password and LDAP attribute
	 * updates, addUser, addLdapUser and deleteUser. Code in this class never gives it userData or
	 * this object; it receives only the arguments each call forwards.
	 */
	private ISecurityAuthenticationHandler authenticationHandler = null;

	/**
	 * Receives the role, object group, object type, object action, access check, locale and cache
	 * calls. Most of the traced methods and the bulk of the plain forwarding methods end here.
	 */
	private ISecurityAccessHandler accessHandler=null;

	/**
	 * Handles per-user settings. Unlike the other helpers it is protected, so subclasses can read
	 * or replace it. Every settings method below uses it with no null check, so a subclass that
	 * sets it to null makes those calls throw NullPointerException.
	 */
	protected IUserSettingMgr userSettingMgr = null;


    /**
     * Join point descriptors, one per traced signature, told apart by a numeric suffix. Each is
     * final and assigned exactly once in the static initializer. A traced method passes its own
     * descriptor to every tracing call so the tracer can tell which method ran. To add a traced
     * method, declare a new field here, build it in the static block, and pass that same field to
     * each hook in the method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;
    private static final JoinPoint.StaticPart ajc$tjp_107;
    private static final JoinPoint.StaticPart ajc$tjp_108;
    private static final JoinPoint.StaticPart ajc$tjp_109;
    private static final JoinPoint.StaticPart ajc$tjp_110;
    private static final JoinPoint.StaticPart ajc$tjp_111;
    private static final JoinPoint.StaticPart ajc$tjp_112;
    private static final JoinPoint.StaticPart ajc$tjp_113;
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;
    private static final JoinPoint.StaticPart ajc$tjp_133;
    private static final JoinPoint.StaticPart ajc$tjp_134;
    private static final JoinPoint.StaticPart ajc$tjp_135;
    private static final JoinPoint.StaticPart ajc$tjp_136;
    private static final JoinPoint.StaticPart ajc$tjp_137;
    private static final JoinPoint.StaticPart ajc$tjp_138;
    private static final JoinPoint.StaticPart ajc$tjp_139;
    private static final JoinPoint.StaticPart ajc$tjp_140;
    private static final JoinPoint.StaticPart ajc$tjp_141;
    private static final JoinPoint.StaticPart ajc$tjp_142;
    private static final JoinPoint.StaticPart ajc$tjp_143;
    private static final JoinPoint.StaticPart ajc$tjp_144;
    private static final JoinPoint.StaticPart ajc$tjp_145;
    private static final JoinPoint.StaticPart ajc$tjp_146;
    private static final JoinPoint.StaticPart ajc$tjp_147;
    private static final JoinPoint.StaticPart ajc$tjp_148;
    private static final JoinPoint.StaticPart ajc$tjp_149;
    private static final JoinPoint.StaticPart ajc$tjp_150;
    private static final JoinPoint.StaticPart ajc$tjp_151;
    private static final JoinPoint.StaticPart ajc$tjp_152;
    private static final JoinPoint.StaticPart ajc$tjp_153;
    private static final JoinPoint.StaticPart ajc$tjp_154;
    private static final JoinPoint.StaticPart ajc$tjp_155;
    private static final JoinPoint.StaticPart ajc$tjp_156;
    private static final JoinPoint.StaticPart ajc$tjp_157;
    private static final JoinPoint.StaticPart ajc$tjp_158;
    private static final JoinPoint.StaticPart ajc$tjp_159;
    private static final JoinPoint.StaticPart ajc$tjp_160;
    private static final JoinPoint.StaticPart ajc$tjp_161;
    private static final JoinPoint.StaticPart ajc$tjp_162;
    private static final JoinPoint.StaticPart ajc$tjp_163;
    private static final JoinPoint.StaticPart ajc$tjp_164;
    private static final JoinPoint.StaticPart ajc$tjp_165;
    private static final JoinPoint.StaticPart ajc$tjp_166;
    private static final JoinPoint.StaticPart ajc$tjp_167;
    private static final JoinPoint.StaticPart ajc$tjp_168;
    private static final JoinPoint.StaticPart ajc$tjp_169;
    private static final JoinPoint.StaticPart ajc$tjp_170;
    private static final JoinPoint.StaticPart ajc$tjp_171;
    private static final JoinPoint.StaticPart ajc$tjp_172;
    private static final JoinPoint.StaticPart ajc$tjp_173;
    private static final JoinPoint.StaticPart ajc$tjp_174;
    private static final JoinPoint.StaticPart ajc$tjp_175;
    private static final JoinPoint.StaticPart ajc$tjp_176;
    private static final JoinPoint.StaticPart ajc$tjp_177;
    private static final JoinPoint.StaticPart ajc$tjp_178;
    private static final JoinPoint.StaticPart ajc$tjp_179;
    private static final JoinPoint.StaticPart ajc$tjp_180;
    private static final JoinPoint.StaticPart ajc$tjp_181;
    private static final JoinPoint.StaticPart ajc$tjp_182;
    private static final JoinPoint.StaticPart ajc$tjp_183;
    private static final JoinPoint.StaticPart ajc$tjp_184;
    private static final JoinPoint.StaticPart ajc$tjp_185;
    private static final JoinPoint.StaticPart ajc$tjp_186;
    private static final JoinPoint.StaticPart ajc$tjp_187;
    private static final JoinPoint.StaticPart ajc$tjp_188;
    private static final JoinPoint.StaticPart ajc$tjp_189;
    private static final JoinPoint.StaticPart ajc$tjp_190;
    private static final JoinPoint.StaticPart ajc$tjp_191;
    private static final JoinPoint.StaticPart ajc$tjp_192;
    private static final JoinPoint.StaticPart ajc$tjp_193;
    private static final JoinPoint.StaticPart ajc$tjp_194;
    private static final JoinPoint.StaticPart ajc$tjp_195;
    private static final JoinPoint.StaticPart ajc$tjp_196;
    private static final JoinPoint.StaticPart ajc$tjp_197;

    // Builds the AspectJ join point descriptors for the constructor and methods of this class.
    static {
        // Class.forName declares the checked ClassNotFoundException, so the whole descriptor build
        // sits inside this try. The catch turns any failure into an initialization error, so the
        // final fields are never left half assigned.
        try {
            // The Factory needs the declaring Class object. Class.forName is asked for this same
            // class while this thread is still initializing it. The language treats that as a
            // recursive request and returns the class without running this block again.
            Factory factory = new Factory("SecurityContext.java",
                    Class.forName("com.ibm.ccd.common.context.common.SecurityContext"));
            // Descriptor for the no-argument constructor. Its kind is "constructor-execution", and
            // its parameter type, parameter name and exception strings are empty because it takes
            // nothing and declares nothing.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.context.common.SecurityContext", "", "", ""),
                    69);
            // Each method descriptor holds, in order: the modifiers, method name, declaring type,
            // parameter types, parameter names, declared exceptions and return type. Lists end
            // each entry with a colon, so "java.lang.String:java.lang.String:java.lang.String:"
            // means three String parameters and an empty string means none. Trace output labels
            // the arguments username, password and companyCode as written here, not with
            // validate's Java parameter names.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "validate", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:java.lang.String:", "username:password:companyCode:", "",
                    "boolean"), 78);
            // The assignments run in the text order of the suffix (0, 1, 10, 100, 101, ...), not
            // numeric order. Each statement sets a different field from the same factory, so the
            // order does not change the result.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:", "objectActionId:objectGroupId:", "", "boolean"), 137);
            ajc$tjp_100 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserEmail", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 663);
            ajc$tjp_101 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserTitle", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 668);
            ajc$tjp_102 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserPhone", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 673);
            ajc$tjp_103 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserFax", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 678);
            ajc$tjp_104 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserAddress", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 683);
            ajc$tjp_105 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUsername", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 688);
            ajc$tjp_106 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPassword", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 693);
            ajc$tjp_107 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getFirstName", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 698);
            ajc$tjp_108 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLastName", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 703);
            ajc$tjp_109 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "int"), 708);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.common.context.common.SecurityContext", "int:",
                    "objectActionId:", "", "boolean"), 142);
            ajc$tjp_110 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyName", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 713);
            ajc$tjp_111 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyCode", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 718);
            ajc$tjp_112 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyDir", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 723);
            ajc$tjp_113 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEffCmpId", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "int"), 728);
            ajc$tjp_114 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEffCmpName", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 733);
            ajc$tjp_115 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEffCmpCode", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 738);
            ajc$tjp_116 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEffCompanyDir", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 743);
            ajc$tjp_117 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNotifyEmail", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 748);
            ajc$tjp_118 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLdapEntryDn", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 756);
            ajc$tjp_119 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLdapServerUrl", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "java.lang.String"), 764);
            // Array types use the JVM descriptor form: "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"
            // means GenSecRolRole[], which matches what getAllRoles returns. The exception list
            // names AustinException, ending with the same colon as the parameter lists.
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllRoles", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"), 147);
            // The return type is written as the raw java.util.List because
            // getOrganizationIdsAndTrees returns a raw List; descriptors carry erased types only.
            ajc$tjp_120 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getOrganizationIdsAndTrees",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "versionId:", "", "java.util.List"),
                    770);
            ajc$tjp_121 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.context.common.SecurityContext", "int:",
                    "user_id:", "", "void"), 777);
            ajc$tjp_122 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setActive", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "active:", "", "void"), 782);
            ajc$tjp_123 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUsername", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "username:", "", "void"), 787);
            ajc$tjp_124 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPassword", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "password:", "", "void"), 792);
            ajc$tjp_125 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setFirstName", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "first_name:", "", "void"), 797);
            ajc$tjp_126 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLastName", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "last_name:", "", "void"), 802);
            ajc$tjp_127 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "company_id:", "", "void"), 807);
            ajc$tjp_128 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompanyName", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "company_name:", "", "void"), 812);
            ajc$tjp_129 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompanyCode", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "company_code:", "", "void"), 817);
            // Parameter types and names pair up by position: here there is one int, named cmp_id.
            // Changing a method's parameters means changing both strings together, or trace output
            // will mislabel the arguments.
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllRolesForCompany",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "cmp_id:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"), 152);
            ajc$tjp_130 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompanyDir", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "company_dir:", "", "void"), 822);
            ajc$tjp_131 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLogFlag", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "log_flag:", "", "void"), 827);
            ajc$tjp_132 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapFlag", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "sLdapflag:", "", "void"), 832);
            ajc$tjp_133 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserEmail", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "user_email:", "", "void"), 837);
            ajc$tjp_134 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserTitle", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "user_title:", "", "void"), 842);
            ajc$tjp_135 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserPhone", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "user_phone:", "", "void"), 847);
            ajc$tjp_136 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserFax", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "user_fax:", "", "void"), 852);
            ajc$tjp_137 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserAddress", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "user_address:", "", "void"), 857);
            ajc$tjp_138 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setNotifyEmail", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "notify_email:", "", "void"), 862);
            ajc$tjp_139 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapEntryDn", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "LdapEntryDn:", "", "void"), 870);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRoleInfo", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "roleId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.gendb.GenSecRolRole"), 160);
            ajc$tjp_140 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapServerUrl", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "ldapSvrUrl:", "", "void"), 878);
            ajc$tjp_141 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEffCmpId", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "effCmpId:", "", "void"), 884);
            ajc$tjp_142 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEffCmpName", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "eff_company_name:", "", "void"), 889);
            ajc$tjp_143 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEffCmpCode", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "eff_company_code:", "", "void"), 894);
            ajc$tjp_144 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEffCmpDir", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "eff_company_dir:", "", "void"), 899);
            // The descriptor for reallySetEffCmpId lists AustinException and a boolean result,
            // matching the forwarding method near the end of the class.
            ajc$tjp_145 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "reallySetEffCmpId", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "newCmpId:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 904);
            ajc$tjp_146 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEffCmpUsingId", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "newCmpId:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 909);
            ajc$tjp_147 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEffCmpUsingCode",
                    "com.ibm.ccd.common.context.common.SecurityContext", "java.lang.String:", "newCmpCode:",
                    "com.ibm.ccd.common.error.AustinException:", "boolean"), 918);
            ajc$tjp_148 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetPasswordForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:", "userId:nPasswd:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 930);
            ajc$tjp_149 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetEncryptedPasswordForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:", "userId:nPasswd:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 938);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:", "role_name:role_desc:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 168);
            ajc$tjp_150 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setActiveForUser", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:active:", "com.ibm.ccd.common.error.AustinException:", "int"), 946);
            ajc$tjp_151 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapFlag", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:sEnabled:", "com.ibm.ccd.common.error.AustinException:", "int"),
                    952);
            ajc$tjp_152 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapFax", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:fax:", "com.ibm.ccd.common.error.AustinException:", "int"), 957);
            ajc$tjp_153 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapPhone", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:phone:", "com.ibm.ccd.common.error.AustinException:", "int"), 962);
            ajc$tjp_154 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapAddress", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:address:", "com.ibm.ccd.common.error.AustinException:", "int"),
                    967);
            ajc$tjp_155 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapEntryDn", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:entry_dn:", "com.ibm.ccd.common.error.AustinException:", "int"),
                    975);
            ajc$tjp_156 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLdapServerUrl", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:", "userId:server_url:", "com.ibm.ccd.common.error.AustinException:", "int"),
                    983);
            ajc$tjp_157 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "changePasswordForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:java.lang.String:",
                    "userId:oPasswd:nPasswd:", "com.ibm.ccd.common.error.AustinException:", "int"), 991);
            ajc$tjp_158 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateUserProfile", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.security.interfaces.IUserData:", "userProf:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 1000);
            ajc$tjp_159 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserProfile", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "userId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.security.interfaces.IUserData"), 1009);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecRolRole:", "role:", "com.ibm.ccd.common.error.AustinException:",
                    "boolean"), 176);
            ajc$tjp_160 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addLdapUser", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:java.lang.String:int:int:",
                    "nUserName:nEntryDn:nLdapSvrUrl:organizationId:organizationTreeId:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 1017);
            ajc$tjp_161 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addUser", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:java.lang.String:int:int:",
                    "nUserName:nFirstName:nLastName:organizationId:organizationTreeId:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 1029);
            ajc$tjp_162 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasARole", "com.ibm.ccd.common.context.common.SecurityContext", "int:",
                    "userId:", "", "boolean"), 1041);
            ajc$tjp_163 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteUser", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "userId:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1049);
            ajc$tjp_164 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isValid", "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "", "boolean"), 1055);
            ajc$tjp_165 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setValid", "com.ibm.ccd.common.context.common.SecurityContext",
                    "boolean:", "valid:", "", "void"), 1060);
            ajc$tjp_166 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValidLocalesForUserForCatalog",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "ctg_id:",
                    "com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 1066);
            ajc$tjp_167 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValidLocalesForUserForCategoryTree",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "ctr_id:",
                    "com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 1071);
            ajc$tjp_168 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyLocales", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "com.ibm.ccd.common.error.AustinException:", "java.util.Set"), 1076);
            ajc$tjp_169 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetLocaleCache", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "void"), 1082);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecRolRole:", "role:", "com.ibm.ccd.common.error.AustinException:",
                    "boolean"), 184);
            ajc$tjp_170 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectGroupsWithObjectAction",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "oac_id:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.util.MultiTypeList"), 1087);
            ajc$tjp_171 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectGroupsWithObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "oac_id:role_id:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.util.MultiTypeList"), 1098);
            ajc$tjp_172 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isNotificationOn", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "flag:", "", "boolean"), 1103);
            ajc$tjp_173 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directGetUserSetting",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:java.lang.String:",
                    "user_id:setting:instance:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.security.interfaces.IUserSetting"), 1113);
            ajc$tjp_174 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directGetUserSettingValue",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:java.lang.String:",
                    "user_id:setting:instance:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1118);
            ajc$tjp_175 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directGetUserSettingSet",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:", "user_id:setting:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.security.interfaces.IUserSetting;"), 1123);
            ajc$tjp_176 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directGetUserSettingAll",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "user_id:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.security.interfaces.IUserSetting;"), 1128);
            ajc$tjp_177 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directSetUserSettingValue",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:java.lang.String:java.lang.String:java.lang.String:", "user_id:setting:instance:value:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1135);
            ajc$tjp_178 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directDeleteUserSetting",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:java.lang.String:",
                    "user_id:setting:instance:", "com.ibm.ccd.common.error.AustinException:", "void"), 1143);
            ajc$tjp_179 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directDeleteUserSettingSet",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:java.lang.String:", "user_id:setting:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1148);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "role_id:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 192);
            ajc$tjp_180 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "directDeleteUserSettingAll",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "user_id:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1154);
            ajc$tjp_181 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initializeUserSetting",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:boolean:", "user_id:test_only:", "",
                    "boolean"), 1160);
            ajc$tjp_182 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "dropCache", "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1165);
            ajc$tjp_183 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserSetting", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:", "setting:instance:",
                    "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.security.interfaces.IUserSetting"),
                    1170);
            ajc$tjp_184 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserSettingValue",
                    "com.ibm.ccd.common.context.common.SecurityContext", "java.lang.String:java.lang.String:",
                    "setting:instance:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1175);
            ajc$tjp_185 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserSettingSet", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "setting:", "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.security.interfaces.IUserSetting;"), 1180);
            ajc$tjp_186 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserSettingAll", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.security.interfaces.IUserSetting;"), 1185);
            ajc$tjp_187 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUserSettingValue",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:java.lang.String:", "setting:instance:value:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1193);
            ajc$tjp_188 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteUserSetting", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:", "setting:instance:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1200);
            ajc$tjp_189 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteUserSettingSet",
                    "com.ibm.ccd.common.context.common.SecurityContext", "java.lang.String:", "setting:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1205);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:", "cmp_id:role_id:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 200);
            ajc$tjp_190 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteUserSettingAll",
                    "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 1210);
            ajc$tjp_191 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "main", "com.ibm.ccd.common.context.common.SecurityContext",
                    "[Ljava.lang.String;:", "s:", "com.ibm.ccd.common.error.AustinException:", "void"), 1221);
            ajc$tjp_192 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAccessCache", "com.ibm.ccd.common.context.common.SecurityContext",
                    "", "", "", "com.ibm.ccd.element.interfaces.ICache"), 1241);
            ajc$tjp_193 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRoleCache", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "com.ibm.ccd.element.interfaces.ICache"), 1246);
            ajc$tjp_194 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "roleExists", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:", "roleName:", "", "boolean"), 1252);
            ajc$tjp_195 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCtx", "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "", "com.ibm.ccd.common.context.AustinContext"), 1257);
            ajc$tjp_196 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecObgObjectGroup:boolean:", "obg:failIfExists:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 1262);
            ajc$tjp_197 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:int:boolean:", "name:desc:companyId:failIfExists:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 1267);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "validate", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:java.lang.String:boolean:",
                    "username:password:companyCode:bPasswordEncoded:", "", "boolean"), 83);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteUserRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:", "user_id:role_id:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 208);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateAllRolesForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 216);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertRoleForAllAdmins",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "role_id:company_id:", "", "void"),
                    224);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertRoleForUser", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:int:", "role_id:company_id:user_id:", "com.ibm.ccd.common.error.AustinException:", "int"),
                    232);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNumberOfUsersForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "roleId:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 240);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUsersInCompany", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "companyId:", "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"), 248);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRolesForUser", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:", "userId:companyId:", "", "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"), 256);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRolesForUserCompany",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "userId:companyId:", "",
                    "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"), 264);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAllRolesForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "userId:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"), 272);
            // "[Ljava.lang.String;" is String[], so modifyUserRoles is described as taking an int
            // and an array of role names and returning a String.
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "modifyUserRoles", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:[Ljava.lang.String;:", "userId:newRoles:", "com.ibm.ccd.common.error.AustinException:",
                    "java.lang.String"), 280);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "populateSecurityContext",
                    "com.ibm.ccd.common.context.common.SecurityContext", "com.ibm.ccd.common.gendb.GenSecScuUser:",
                    "user:", "", "com.ibm.ccd.common.context.AustinContext"), 92);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAccessControlGroupNamesForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "roleId:", "", "java.util.ArrayList"),
                    289);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecObgObjectGroup:", "obg:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 294);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:int:", "name:desc:companyId:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 299);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecObgObjectGroup:", "obg:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 304);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecObgObjectGroup:", "obg:",
                    "com.ibm.ccd.common.error.AustinException:", "boolean"), 309);
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "deleteObjectGroup", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "obg_id:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 314);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectGroupMap",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:",
                    "companyId:objectGroupId:objectTypeId:", "com.ibm.ccd.common.error.AustinException:", "int"), 319);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectType", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:java.lang.String:", "name:desc:default_obg:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 324);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectAction",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:",
                    "name:desc:obj_type_id:cmp_type:default_obg:", "com.ibm.ccd.common.error.AustinException:", "int"),
                    329);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertAllObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "cmp_id:rol_id:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 335);
            // With four parameters, the type list holds four colon-terminated entries, including
            // the LDAP context and the organization category. The matching method packs its
            // arguments into an Object array when it calls the tracer.
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "populateSecurityContext",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "com.ibm.ccd.common.gendb.GenSecScuUser:java.util.List:javax.naming.ldap.InitialLdapContext:com.ibm.ccd.content.interfaces.ICategory:",
                    "user:roleNames:ldapContext:org:", "", "com.ibm.ccd.common.context.AustinContext"), 101);
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertAllObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:",
                    "cmp_id:rol_id:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 340);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:", "cmp_id:rol_id:oacs:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 345);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "replaceObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:", "cmp_id:rol_id:oacs:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 350);
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:int:",
                    "cmp_id:rol_id:oacs:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 355);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "replaceObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:int:",
                    "cmp_id:rol_id:oacs:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 361);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectTypesForObjectGroup",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:int:", "cmp_id:oacs:object_group_id:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 367);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectTypeForObjectGroup",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:",
                    "cmp_id:obt_id:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 373);
            // "[B" is the descriptor for byte[], so setAllScreenActions is recorded as taking a
            // byte array and a boolean and returning void.
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAllScreenActions",
                    "com.ibm.ccd.common.context.common.SecurityContext", "[B:boolean:", "current_ba:flag:", "", "void"),
                    378);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:", "cmp_id:rol_id:oacs:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 383);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:int:",
                    "cmp_id:rol_id:oacs:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 388);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUser", "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "", "com.ibm.ccd.common.gendb.GenSecScuUser"), 111);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:", "cmp_id:rol_id:oac_id:",
                    "com.ibm.ccd.common.error.AustinException:", "boolean"), 394);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:", "cmp_id:rol_id:oac_id:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 399);
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:int:",
                    "cmp_id:rol_id:oac_id:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 404);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "cmp_id:rol_id:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 410);
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:", "cmp_id:rol_id:oacs:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 415);
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeObjectActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;:int:",
                    "cmp_id:rol_id:oacs:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 420);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:", "cmp_id:rol_id:oac_id:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 426);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:int:",
                    "cmp_id:rol_id:oac_id:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"), 431);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCurrentByteArrayForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "rol_id:", "", "[B"), 437);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCurrentByteArrayForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "rol_id:object_group_id:", "",
                    "[B"), 442);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserData", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "com.ibm.ccd.common.security.interfaces.IUserData"), 117);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeSecurityEntity",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "object_action_id:", "",
                    "com.ibm.ccd.common.security.ObjectTypeSecurityEntity"), 447);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDefaultObjectGroup",
                    "com.ibm.ccd.common.context.common.SecurityContext", "", "", "",
                    "com.ibm.ccd.common.gendb.GenSecObgObjectGroup"), 452);
            ajc$tjp_62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDefaultObjectGroupId",
                    "com.ibm.ccd.common.context.common.SecurityContext", "", "", "", "int"), 457);
            ajc$tjp_63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectAccess",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:java.lang.String:",
                    "cmp_id:rol_id:new_access:", "com.ibm.ccd.common.error.AustinException:", "void"), 462);
            ajc$tjp_64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateObjectAccess",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:java.lang.String:int:",
                    "cmp_id:rol_id:new_access:object_group_id:", "com.ibm.ccd.common.error.AustinException:", "void"),
                    467);
            ajc$tjp_65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForCompany",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "company_id:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"),
                    473);
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForCompany",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "company_id:object_group_id:", "",
                    "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"), 478);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectAccessForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "role_id:", "", "java.lang.String"),
                    483);
            ajc$tjp_68 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCombinedObjectAccessForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "role_id:", "", "java.lang.String"),
                    488);
            ajc$tjp_69 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "role_id:", "",
                    "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"), 493);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserData", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "sUserId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.security.interfaces.IUserData"), 122);
            ajc$tjp_70 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectAccessForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "role_id:object_group_id:", "",
                    "java.lang.String"), 498);
            ajc$tjp_71 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "role_id:object_group_id:", "",
                    "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"), 503);
            ajc$tjp_72 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "user_id:company_id:", "",
                    "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"), 508);
            ajc$tjp_73 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:",
                    "user_id:company_id:object_group_id:", "", "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"),
                    513);
            ajc$tjp_74 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionIdListForObjectGroup",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "object_type:object_group_id:",
                    "com.ibm.ccd.common.error.AustinException:", "java.util.ArrayList"), 518);
            ajc$tjp_75 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:int:", "user_id:company_id:oacId:", "", "boolean"), 524);
            ajc$tjp_76 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:int:int:", "user_id:company_id:oacId:object_group_id:", "", "boolean"), 529);
            ajc$tjp_77 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccessToObjectActionForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:", "user_id:company_id:oacId:",
                    "", "boolean"), 534);
            ajc$tjp_78 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccessToObjectActionForUser",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:int:",
                    "user_id:company_id:oacId:object_group_id:", "", "boolean"), 539);
            ajc$tjp_79 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccessToObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "role_id:oacId:", "", "boolean"),
                    544);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserData", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:", "sUserId:givenEffCmpId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.security.interfaces.IUserData"), 127);
            ajc$tjp_80 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasCombinedAccessToObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:", "role_id:oacId:", "", "boolean"),
                    549);
            ajc$tjp_81 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccessToObjectActionForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:",
                    "role_id:oacId:object_group_id:", "", "boolean"), 554);
            ajc$tjp_82 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectTypeActionsForObjectAccess",
                    "com.ibm.ccd.common.context.common.SecurityContext", "java.lang.String:", "access:", "",
                    "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"), 559);
            ajc$tjp_83 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSystemWideObjectTypeActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "roleId:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"),
                    564);
            ajc$tjp_84 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getScreenObjectTypeActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "roleId:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"),
                    569);
            ajc$tjp_85 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDefaultGroupSpecificObjectTypeActionsForRole",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "roleId:",
                    "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOacObjectAction;"),
                    574);
            ajc$tjp_86 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccessToObjectAction",
                    "com.ibm.ccd.common.context.common.SecurityContext", "java.lang.String:int:", "access:oacId:", "",
                    "boolean"), 579);
            ajc$tjp_87 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccessToObjectAction",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:int:int:",
                    "user_id:cmp_id:object_group_id:oacId:", "", "boolean"), 584);
            ajc$tjp_88 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelectBeanSecurityObject",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:", "object_action_id:", "",
                    "java.lang.Object"), 589);
            ajc$tjp_89 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasRole", "com.ibm.ccd.common.context.common.SecurityContext", "int:",
                    "roleId:", "", "boolean"), 598);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasAccess", "com.ibm.ccd.common.context.common.SecurityContext",
                    "java.lang.Object:", "objectTypeSecurityEntity:", "", "boolean"), 132);
            ajc$tjp_90 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:int:", "userId:roleId:", "", "boolean"), 606);
            ajc$tjp_91 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isTrigoAdmin", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "boolean"), 611);
            ajc$tjp_92 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isAdmin", "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "", "boolean"), 616);
            ajc$tjp_93 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isAdminRole", "com.ibm.ccd.common.context.common.SecurityContext",
                    "int:", "role_id:", "", "boolean"), 621);
            ajc$tjp_94 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initializeSecurityAccessInfo",
                    "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 626);
            ajc$tjp_95 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSecurityAccessInfo",
                    "com.ibm.ccd.common.context.common.SecurityContext", "", "", "", "java.util.HashMap"), 631);
            ajc$tjp_96 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "generatePrivilegeMessages",
                    "com.ibm.ccd.common.context.common.SecurityContext", "int:int:java.util.ArrayList:",
                    "roleId:obgId:al_oacs:", "", "java.lang.String"), 636);
            ajc$tjp_97 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLogFlag", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "int"), 648);
            ajc$tjp_98 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLdapFlag", "com.ibm.ccd.common.context.common.SecurityContext", "",
                    "", "", "java.lang.String"), 653);
            ajc$tjp_99 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.context.common.SecurityContext", "", "",
                    "", "int"), 658);
            // Runs only if no ClassNotFoundException was thrown above; if one was, the class fails
            // to load anyway, so the logger never has to be usable without the descriptors.
            logger = Logger.getLogger(SecurityContext.class.getName());
        } catch (ClassNotFoundException e) {
            // Wrapping the error in ExceptionInInitializerError marks the class as failed. Under
            // standard JVM rules, any later attempt in the same class loader to use it gets
            // NoClassDefFoundError rather than another try.
            throw new ExceptionInInitializerError(e);
        }
    }

	
	/**
	 * Builds a context with new helpers of fixed types: UserData, UserSettingMgr,
	 * DefaultAuthenticationHandler and ObjectTypeAccessHandler. None of them is given this object
	 * or another helper, so each starts in its own default state. Checking credentials or filling
	 * in the user happens in separate, later calls.
	 */
	public SecurityContext() {
		super();
		// The guard is checked before anything is built for tracing. The join point object is
		// created only when it returns true, so construction without tracing costs one boolean
		// check.
		if (WPCAllTracing.ajc$if_1()) {
			// The before hook runs after super() but before the four helpers below are created, so
			// at this point every helper field of this instance is still null.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
		}
		
		this.userData = null;
		this.authenticationHandler = null;
		this.accessHandler=null;
		this.userSettingMgr = null;

		// Every public method below uses one of these four fields with no null check, so leaving
		// any assignment out would make the matching methods throw NullPointerException.
		this.userData = new UserData();
		this.userSettingMgr = new UserSettingMgr();
		this.authenticationHandler = new DefaultAuthenticationHandler();	
		this.accessHandler=new ObjectTypeAccessHandler();
		
	}

	/**
	 * Checks a user name, password and company code through the authentication handler and returns
	 * its answer unchanged. The tracing around the call only watches it and never changes the
	 * result.
	 */
	public boolean validate(String userId, String password, String companyCode) {
		if (WPCAllTracing.ajc$if_1()) {
			// The password reaches the tracer as a fixed run of asterisks, or as null when it is
			// null, so this hook never sees the password text. The user id and company code are
			// passed as they are.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, new Object[]{userId, password == null ? null : "********", companyCode}));
		}
		
		// Whatever a successful check changes is kept by the handler; this class stores nothing
		// from the call.
		boolean ret = authenticationHandler.validate(userId, password,companyCode);
		if (WPCAllTracing.ajc$if_1()) {
			// The tracer takes an Object, so the boolean result is boxed with
			// Conversions.booleanObject. This afterReturning hook gets the result only, with no
			// arguments, so the password is not passed a second time.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_1);
		}
		
		return ret;
	}

	
	/**
	 * Same as the three-argument validate, but also passes bPasswordEncoded to the handler
	 * unchanged. What the flag does to the check is decided by the handler.
	 */
	public boolean validate(
		String userId,
		String password,
		String companyCode,
		boolean bPasswordEncoded) {
		if (WPCAllTracing.ajc$if_1()) {
			// The four arguments are packed into an Object array that matches the four entries of
			// ajc$tjp_2. The flag is boxed, and the password is masked as in the three-argument
			// form.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, new Object[]{userId, password == null ? null : "********", companyCode, org.aspectj.runtime.internal.Conversions.booleanObject(bPasswordEncoded)}));
		}
		
		// Uses the handler's four-argument validate; the three-argument overload above is never
		// called from here, so the two paths through the handler stay separate.
		boolean ret = authenticationHandler.validate(userId, password,companyCode,bPasswordEncoded);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_2);
		}
		
		return ret;
	}

	
	/**
	 * Asks the authentication handler to build an AustinContext for a user record and returns it.
	 * The user object itself, the same reference, is given to the before hook.
	 */
	public AustinContext populateSecurityContext(GenSecScuUser user) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this, user));
		}
		
		// The context comes back from the handler as is; this class neither stores it nor makes it
		// the current context.
		AustinContext ret = authenticationHandler.populateSecurityContext(user);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
		}
		
		return ret;
	}

	
	/**
	 * Variant that also supplies role names, an LDAP context and an organization category. All
	 * four go to the handler in the same order, and to the tracer packed in one array, because
	 * makeJP has direct overloads for at most two arguments.
	 */
	public AustinContext populateSecurityContext(
		GenSecScuUser scuuser,
		List roleNames,
		InitialLdapContext ldapContext,
		ICategory organization) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this, new Object[]{scuuser, roleNames, ldapContext, organization}));
		}
		
		AustinContext ret = authenticationHandler.populateSecurityContext(scuuser, roleNames, ldapContext, organization);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_4);
		}
		
		return ret;
	}

	/**
	 * Returns the user record as the authentication handler holds it. The local userData is not
	 * read, so the record and the profile are two separate objects, each updated by its own calls.
	 */
	public GenSecScuUser getUser() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
		}
		
		GenSecScuUser ret = authenticationHandler.getUser();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_5);
		}
		
		return ret;
	}

	/**
	 * Returns this instance's own UserData reference, the same object the profile getters and
	 * setters below use. A caller that changes it changes this context's state directly.
	 */
	public IUserData getUserData() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
		}
		
		IUserData ret = userData;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_6);
		}
		
		return ret;
	}

	/**
	 * Fetches a user's profile by id from the authentication handler. Unlike getUserData(), it
	 * neither returns nor touches the local userData field.
	 */
	public IUserData getUserData(int iUserId) throws AustinException {
		// Two nested try blocks give two error hooks. The inner one, run only when tracing is on,
		// reports the failure against ajc$tjp_7. The outer one reports to the exception tracer
		// every time. Both rethrow the same exception object, so callers see exactly what the
		// handler threw.
		try {
			// The inner try also covers the before hook, so an exception thrown by the tracing
			// itself is reported and rethrown as if the method had thrown it.
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this, org.aspectj.runtime.internal.Conversions.intObject(iUserId)));
				}
				
				// The user id is passed as a primitive; it is boxed with Conversions.intObject
				// only for the tracer above.
				IUserData ret = authenticationHandler.getUserData(iUserId);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_7);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_7);
				}
				// Rethrowing a variable declared as Exception compiles here because Java's precise
				// rethrow narrows it to the checked exceptions the try body can actually throw,
				// and those must fit the throws clause. Adding a call that throws a different
				// checked exception would stop this line compiling.
				throw ex;
			}
		} catch (Exception ex) {
			// This outer hook runs whether tracing is on or off, for every Exception, checked or
			// runtime, that leaves the inner block.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	
	/**
	 * Same as getUserData(int) but also passes a company id. The descriptor names that second
	 * value givenEffCmpId. Both ints reach makeJP through its two-argument overload, each boxed
	 * with Conversions.intObject.
	 */
	public IUserData getUserData(int iUserId, int iCmpId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this, org.aspectj.runtime.internal.Conversions.intObject(iUserId), org.aspectj.runtime.internal.Conversions.intObject(iCmpId)));
				}
				
				// The two ids reach the handler in the order they were given: user first, then
				// company.
				IUserData ret = authenticationHandler.getUserData(iUserId, iCmpId);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_8);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_8);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	
	
	/**
	 * Checks access for any object through the access handler. This method and the two int
	 * overloads after it trace the call but have no catch blocks, so an exception from the handler
	 * skips both error hooks and is not reported to the exception tracer.
	 */
	public boolean hasAccess(Object aObjEntity)
	 {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this, aObjEntity));
		}
		
		// The argument is passed as a plain Object; any check on its type is left to the handler.
		boolean ret = accessHandler.hasAccess(aObjEntity);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_9);
		}
		
		return ret;	
	}

	/**
	 * Checks one object action id against one object group id and returns the access handler's
	 * answer unchanged.
	 */
	public boolean hasAccess(int objectActionId,int objectGroupId)
	 {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this, org.aspectj.runtime.internal.Conversions.intObject(objectActionId), org.aspectj.runtime.internal.Conversions.intObject(objectGroupId)));
		}
		
		boolean ret = 	accessHandler.hasAccess(objectActionId, objectGroupId);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_10);
		}
		
		return ret;	
	}

	
	/**
	 * Passes only the object action id; this class supplies no object group for the check.
	 */
	public boolean hasAccess(int objectActionId)
	 {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, org.aspectj.runtime.internal.Conversions.intObject(objectActionId)));
		}
		
		boolean ret = 	accessHandler.hasAccess(objectActionId);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_11);
		}
		
		return ret;	
	}

	
	/***
	 * This method get all the roles
	 */
	public GenSecRolRole[] getAllRoles() throws AustinException {
		// Uses the same two-level error reporting as getUserData(int), here with ajc$tjp_12. The
		// role array from the handler goes to the tracer and back to the caller as the same
		// reference.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12, this, this));
				}
				
				GenSecRolRole[] ret = accessHandler.getAllRoles();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_12);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_12);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	
	/***
	 * This method get all roles that are for the company
	 * @param cmp_id
	 */
	public GenSecRolRole[] getAllRolesForCompany(int cmp_id)throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_13, this, this, org.aspectj.runtime.internal.Conversions.intObject(cmp_id)));
				}
				
				// The company id is boxed only for the tracer; the handler receives the plain int.
				GenSecRolRole[] ret = accessHandler.getAllRolesForCompany(cmp_id);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_13);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_13);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	
	
	/***
	 * This method get the role information
	 * @param aRoleID
	 */
	public GenSecRolRole getRoleInfo(int aRoleID)throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_14, this, this, org.aspectj.runtime.internal.Conversions.intObject(aRoleID)));
				}
				
				// Whatever the handler returns or throws for a role id it does not know reaches
				// the caller unchanged; this method adds no check of its own.
				GenSecRolRole ret = accessHandler.getRoleInfo(aRoleID);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_14);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_14);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	
	/***
	 * This method adds a role entry
	 * @param aRoleName
	 * @param aRoleDesc
	 */
	public int addRole(String aRoleName,String aRoleDesc)throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_15, this, this, aRoleName, aRoleDesc));
				}
				
				// Creates a role from a name and description and returns the handler's integer
				// result. Both strings go to the tracer as given, and the result is boxed with
				// Conversions.intObject for the afterReturning hook.
				int ret = accessHandler.addRole(aRoleName, aRoleDesc);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(ret), ajc$tjp_15);
				}
				
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_15);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	
	
	/***
	 * This method update a role
	 * @param aGenSecRolRole
	 * @throws AustinException
	 */
	public boolean updateRole(GenSecRolRole aGenSecRolRole) throws AustinException  {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_16, this, this, aGenSecRolRole));
				}
				
				// The whole role object is traced as the single argument, and the boolean result
				// is boxed before it is reported.
				boolean ret = accessHandler.updateRole(aGenSecRolRole);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(ret), ajc$tjp_16);
				}
				return ret;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_16);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

    /**
     * Removes one object action from a role within a company. Because the method returns nothing,
     * it uses the afterReturning variant that takes only the descriptor.
     */
    public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    // The three ints are boxed and packed into an Object array, because makeJP's direct overloads
    // stop at two arguments.
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_56, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), Conversions.intObject(oac_id)}));
    }
        
        accessHandler.removeObjectActionForRole(cmp_id, rol_id, oac_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    // Runs only after the handler returns normally. If the handler throws, control jumps to the
    // catch below and this hook is skipped.
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_56);
    }
    }
    catch (Exception ex)
{
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_56);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * Group-scoped form of the removal above, traced under ajc$tjp_57 with four boxed ints and
     * reported through the same two error hooks.
     */
    public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_57, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), Conversions.intObject(oac_id), Conversions.intObject(object_group_id)}));
    }
        
        accessHandler.removeObjectActionForRole(cmp_id, rol_id, oac_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_57);
    }
    }
    catch (Exception ex)
{
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_57);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * Returns the handler's byte array for a role, the same reference the tracer saw. There is no
     * try block here, so failures reach neither error hook.
     */
    public byte[] getCurrentByteArrayForRole(int rol_id)
    {
        byte byteArray[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_58, this, this, Conversions.intObject(rol_id)));
    }
        
        byteArray = accessHandler.getCurrentByteArrayForRole(rol_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    // The byte array is passed to the tracer as an Object without boxing, unlike the int and
    // boolean results elsewhere.
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(byteArray, ajc$tjp_58);
    }
    return byteArray;
    }

    /**
     * Group-scoped byte array. Its two int arguments use the two-argument makeJP overload rather
     * than an array.
     */
    public byte[] getCurrentByteArrayForRole(int rol_id, int object_group_id)
    {
        byte byteArray[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(rol_id), Conversions.intObject(object_group_id)));
    }
        
        byteArray = accessHandler.getCurrentByteArrayForRole(rol_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(byteArray, ajc$tjp_59);
    }
    return byteArray;
    }

    /**
     * Looks up the security entity for an object action id. The handler's own reference is passed
     * to both the tracer and the caller.
     */
    public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id)
    {
        ObjectTypeSecurityEntity entity = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_60, this, this, Conversions.intObject(object_action_id)));
    }
        
        // No catch surrounds this call, so an unchecked exception from the handler leaves the
        // method with no afterThrowing report.
        entity = accessHandler.getObjectTypeSecurityEntity(object_action_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entity, ajc$tjp_60);
    }
    return entity;
    }

    /**
     * Takes no arguments, so the join point is built with the three-argument makeJP form that
     * carries only the descriptor, this and the target.
     */
    public GenSecObgObjectGroup getDefaultObjectGroup()
    {
        GenSecObgObjectGroup group = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_61, this, this));
    }
        
        group = accessHandler.getDefaultObjectGroup();
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(group, ajc$tjp_61);
    }
    return group;
    }

    /**
     * Returns the id of the default object group as the access handler reports it.
     */
    public int getDefaultObjectGroupId()
    {
        // The starting 0 is never returned: the handler call either assigns a value or throws out
        // of the method.
        int defaultId = 0;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_62, this, this));
    }
        
        defaultId = accessHandler.getDefaultObjectGroupId();
    
    if (WPCAllTracing.ajc$if_1())
    {
    // The id is boxed with Conversions.intObject because the tracing hook takes an Object result.
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(defaultId), ajc$tjp_62);
    }
    return defaultId;
    }

    /**
     * Passes a new access string for a role in a company. The string goes to the tracer in the
     * argument array next to the boxed ids; the method returns nothing, so it uses the result-less
     * afterReturning hook.
     */
    public void updateObjectAccess(int cmp_id, int rol_id, String new_access) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_63, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), new_access}));
    }
    
        // The access string is passed as is; any parsing or checking of its format happens in the
        // handler.
        accessHandler.updateObjectAccess(cmp_id, rol_id, new_access);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_63);
    }
    }
    catch (Exception ex)
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_63);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * Group-scoped form of updateObjectAccess. It has four traced arguments and the same two
     * levels of error reporting under ajc$tjp_64.
     */
    public void updateObjectAccess(int cmp_id, int rol_id, String new_access, int object_group_id) throws AustinException
    {
        try
    {
        try
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_64, this, this, new Object[] {Conversions.intObject(cmp_id), Conversions.intObject(rol_id), new_access, Conversions.intObject(object_group_id)}));
    }
        
        accessHandler.updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_64);
    }
    }
    catch (Exception ex)
{
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_64);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * This one-argument form is wrapped in both error hooks and declares AustinException, while
     * the two-argument overload below has neither. Code calling both must handle the checked
     * exception only for this one.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id) throws AustinException
    {
        try
    {
        try
    {
        // Declared inside the inner try, so it is never returned as null by default: the handler
        // call either assigns it or throws.
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(company_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForCompany(company_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_65);
    }
    return actions;
    }
    catch (Exception ex)
    {
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_65);
    }
    throw ex;
    }
    }
    catch (Exception ex)
    {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
    throw ex;
    }
    }

    /**
     * Company actions limited to one object group. It is traced, but has no error hooks and
     * declares no checked exception.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id, int object_group_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_66, this, this, Conversions.intObject(company_id), Conversions.intObject(object_group_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForCompany(company_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_66);
    }
    return actions;
    }

    /**
     * Returns a role's object access string from the handler. The traced methods from here through
     * getObjectTypeActionsForUser share one shape: guard, before hook, handler call,
     * afterReturning hook, return, with no catch blocks.
     */
    public String getObjectAccessForRole(int role_id)
    {
        String access = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(role_id)));
    }
        
        access = accessHandler.getObjectAccessForRole(role_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_67);
    }
    return access;
    }

    /**
     * Calls a different handler method from getObjectAccessForRole with the same role id, so the
     * two strings for one role need not be equal.
     */
    public String getCombinedObjectAccessForRole(int role_id)
    {
        String access = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_68, this, this, Conversions.intObject(role_id)));
    }
        
        access = accessHandler.getCombinedObjectAccessForRole(role_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_68);
    }
    return access;
    }

    /**
     * The array of a role's object actions, passed through unchanged and recorded by the tracer
     * under ajc$tjp_69.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(role_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForRole(role_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_69);
    }
    return actions;
    }

    /**
     * Access string for a role limited to one object group; both ints are boxed for the
     * two-argument makeJP overload.
     */
    public String getObjectAccessForRole(int role_id, int object_group_id)
    {
        String access = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(role_id), Conversions.intObject(object_group_id)));
    }
        
        access = accessHandler.getObjectAccessForRole(role_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_70);
    }
    return access;
    }

    /**
     * A role's object actions within one object group, returned as the handler's own array.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id, int object_group_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_71, this, this, Conversions.intObject(role_id), Conversions.intObject(object_group_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForRole(role_id, object_group_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_71);
    }
    return actions;
    }

    /**
     * A user's object actions within a company. The result depends on the handler's role data for
     * that user, not on the local userData.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id)
    {
        GenSecOacObjectAction actions[] = null;
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(user_id), Conversions.intObject(company_id)));
    }
        
        actions = accessHandler.getObjectTypeActionsForUser(user_id, company_id);
    
    if (WPCAllTracing.ajc$if_1())
    {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actions, ajc$tjp_72);
    }
    return actions;
    }

	/**
	 * From here to the end, each method forwards straight to a helper, with no tracing guard, join
	 * point or error hook. Exceptions from the helpers reach the caller without being reported
	 * here.
	 */
	public boolean deleteRole(GenSecRolRole role) throws AustinException {
		return accessHandler.deleteRole(role);
	}

	/**
	 * Deletes by role id alone. The role-object form above and the company-scoped form below go to
	 * separate handler methods, so the caller's choice of overload decides which handler logic
	 * runs.
	 */
	public boolean deleteRole(int role_id) throws AustinException {
		return accessHandler.deleteRole(role_id);
	}

	/**
	 * Company-scoped role deletion. The company id comes first, then the role id, in the same
	 * order the handler takes them.
	 */
	public boolean deleteRole(int cmp_id, int role_id) throws AustinException {
		return accessHandler.deleteRole(cmp_id, role_id);
	}

	/**
	 * Removes one role from one user. The argument order, user then role, is the reverse of
	 * insertRoleForUser's role-first order.
	 */
	public boolean deleteUserRole(int user_id, int role_id) throws AustinException {
		return accessHandler.deleteUserRole(user_id, role_id);
	}

	/**
	 * Takes no user id, so which user's roles are refreshed is decided inside the handler; this
	 * class supplies none.
	 */
	public void updateAllRolesForUser() throws AustinException {
		accessHandler.updateAllRolesForUser();
	}

	/**
	 * Declares no checked exception, unlike most role writes, so any failure reaching the caller
	 * here must be unchecked.
	 */
	public void insertRoleForAllAdmins(int role_id, int company_id) {
		accessHandler.insertRoleForAllAdmins(role_id, company_id);
	}

	/**
	 * Arguments are role, company, then user. Mixing up the three ints compiles silently, so
	 * callers must keep this order.
	 */
	public int insertRoleForUser(int role_id, int company_id, int user_id) throws AustinException {
		return accessHandler.insertRoleForUser(role_id, company_id, user_id);
	}

	/**
	 * Returns the handler's count of users holding a role. This class does no counting of its own.
	 */
	public int getNumberOfUsersForRole(int roleId) throws AustinException {
		return accessHandler.getNumberOfUsersForRole(roleId);
	}

	/**
	 * Returns the handler's array of user records for a company, unchanged.
	 */
	public GenSecScuUser[] getUsersInCompany(int companyId) throws AustinException {
		return accessHandler.getUsersInCompany(companyId);
	}

	/**
	 * This and getRolesForUserCompany below take the same two ints but call different handler
	 * methods, so their results for the same ids need not match.
	 */
	public GenSecRolRole[] getRolesForUser(int userId, int companyId) {
		return accessHandler.getRolesForUser(userId, companyId);
	}

	/**
	 * Company-specific counterpart of getRolesForUser, passed straight through.
	 */
	public GenSecRolRole[] getRolesForUserCompany(int userId, int companyId) {
		return accessHandler.getRolesForUserCompany(userId, companyId);
	}

	/**
	 * Roles for a user across companies, with no company argument. It declares AustinException,
	 * unlike the two company-scoped lookups above.
	 */
	public GenSecRolRole[] getAllRolesForUser(int userId) throws AustinException {
		return accessHandler.getAllRolesForUser(userId);
	}

	/**
	 * Sends the new role names as a String array and returns the handler's String result. This
	 * class neither reads nor checks the array.
	 */
	public String modifyUserRoles(int userId, String[] newRoles) throws AustinException {
		return accessHandler.modifyUserRoles(userId, newRoles);
	}

	/**
	 * Returns a raw ArrayList of group names for a role. Its element type is not fixed by this
	 * signature.
	 */
	public ArrayList getAccessControlGroupNamesForRole(int roleId) {
		return accessHandler.getAccessControlGroupNamesForRole(roleId);
	}

	/**
	 * Inserts an object group from a prepared record. The overload with failIfExists near the end
	 * of the class goes to a different handler method.
	 */
	public int insertObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
		return accessHandler.insertObjectGroup(obg);
	}

	/**
	 * Builds an object group from name, description and company id inside the handler; the record
	 * form above is the other entry point.
	 */
	public int insertObjectGroup(String name, String desc, int companyId) throws AustinException {
		return accessHandler.insertObjectGroup(name, desc, companyId);
	}

	/**
	 * Updates an object group record and returns the handler's integer result.
	 */
	public int updateObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
		return accessHandler.updateObjectGroup(obg);
	}

	/**
	 * Deletes an object group given as a record. The id form below is a separate handler method.
	 */
	public boolean deleteObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
		return accessHandler.deleteObjectGroup(obg);
	}

	/**
	 * Deletes an object group by id and returns the handler's boolean.
	 */
	public boolean deleteObjectGroup(int obg_id) throws AustinException {
		return accessHandler.deleteObjectGroup(obg_id);
	}

	/**
	 * Maps an object type into an object group for a company. The three ints are company, group,
	 * then type.
	 */
	public int insertObjectGroupMap(int companyId, int objectGroupId, int objectTypeId) throws AustinException {
		return accessHandler.insertObjectGroupMap(companyId, objectGroupId, objectTypeId);
	}

	/**
	 * Registers an object type by name and description, naming its default object group as a
	 * string rather than an id.
	 */
	public int insertObjectType(String name, String desc, String default_obg) throws AustinException {
		return accessHandler.insertObjectType(name, desc, default_obg);
	}

	/**
	 * Registers an object action under an object type id. Company type and default group are
	 * passed as strings.
	 */
	public int insertObjectAction(String name, String desc, int obj_type_id, String cmp_type, String default_obg) throws AustinException {
		return accessHandler.insertObjectAction(name, desc, obj_type_id, cmp_type, default_obg);
	}

	/**
	 * Grants every object action to a role in a company, with no object group argument.
	 */
	public void insertAllObjectActionsForRole(int cmp_id, int rol_id) throws AustinException {
		accessHandler.insertAllObjectActionsForRole(cmp_id, rol_id);
	}

	/**
	 * Group-scoped counterpart of the call above, with the object group id as the last argument.
	 */
	public void insertAllObjectActionsForRole(int cmp_id, int rol_id, int object_group_id) throws AustinException {
		accessHandler.insertAllObjectActionsForRole(cmp_id, rol_id, object_group_id);
	}

	/**
	 * Updates a role's object actions from the given array. replaceObjectActionsForRole below
	 * takes the same arguments but calls a different handler method.
	 */
	public void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException {
		accessHandler.updateObjectActionsForRole(cmp_id, rol_id, oacs);
	}

	/**
	 * Same arguments as updateObjectActionsForRole, forwarded to the handler's replace operation
	 * instead.
	 */
	public void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException {
		accessHandler.replaceObjectActionsForRole(cmp_id, rol_id, oacs);
	}

	/**
	 * Group-scoped update; the group id follows the array.
	 */
	public void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException {
		accessHandler.updateObjectActionsForRole(cmp_id, rol_id, oacs, object_group_id);
	}

	/**
	 * Group-scoped replace; the argument order matches the group-scoped update above.
	 */
	public void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException {
		accessHandler.replaceObjectActionsForRole(cmp_id, rol_id, oacs, object_group_id);
	}

	/**
	 * Takes object action records, not type ids, to update which types belong to an object group
	 * for a company.
	 */
	public void updateObjectTypesForObjectGroup(int cmp_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException {
		accessHandler.updateObjectTypesForObjectGroup(cmp_id, oacs, object_group_id);
	}

	/**
	 * Single-type form: company, object type id, then object group id.
	 */
	public void updateObjectTypeForObjectGroup(int cmp_id, int obt_id, int object_group_id) throws AustinException {
		accessHandler.updateObjectTypeForObjectGroup(cmp_id, obt_id, object_group_id);
	}

	/**
	 * Forwards the caller's byte array and flag. Any change the handler makes to the array is
	 * visible to the caller, because the same array reference is passed.
	 */
	public void setAllScreenActions(byte[] current_ba, boolean flag) {
		accessHandler.setAllScreenActions(current_ba, flag);
	}

	/**
	 * Inserts the listed object actions for a role, with no object group argument.
	 */
	public void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException {
		accessHandler.insertObjectActionsForRole(cmp_id, rol_id, oacs);
	}

	/**
	 * Group-scoped insertion; the group id comes last, as in the other group-scoped overloads.
	 */
	public void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException {
		accessHandler.insertObjectActionsForRole(cmp_id, rol_id, oacs, object_group_id);
	}

	/**
	 * Tells whether a role holds an object action in a company. It declares AustinException,
	 * unlike the hasAccess checks further down.
	 */
	public boolean hasObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException {
		return accessHandler.hasObjectActionForRole(cmp_id, rol_id, oac_id);
	}

	/**
	 * Inserts a single object action for a role; compare removeObjectActionForRole, which has the
	 * same arguments but is traced.
	 */
	public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException {
		accessHandler.insertObjectActionForRole(cmp_id, rol_id, oac_id);
	}

	/**
	 * Group-scoped single insert with four ints: company, role, action, group.
	 */
	public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException {
		accessHandler.insertObjectActionForRole(cmp_id, rol_id, oac_id, object_group_id);
	}

	/**
	 * Removes object actions for a role in a company, with no action list, passed straight to the
	 * handler.
	 */
	public void removeObjectActionsForRole(int cmp_id, int rol_id) throws AustinException {
		accessHandler.removeObjectActionsForRole(cmp_id, rol_id);
	}

	/**
	 * Removes only the listed object actions for the role.
	 */
	public void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException {
		accessHandler.removeObjectActionsForRole(cmp_id, rol_id, oacs);
	}

	/**
	 * Removes the listed actions within one object group.
	 */
	public void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException {
		accessHandler.removeObjectActionsForRole(cmp_id, rol_id, oacs, object_group_id);
	}

	/**
	 * Group-scoped user actions. Unlike the traced two-argument overload, calls here are not
	 * traced.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id, int object_group_id) {
		return accessHandler.getObjectTypeActionsForUser(user_id, company_id, object_group_id);
	}

	/**
	 * Returns a raw ArrayList of object action ids for a type within a group, and declares
	 * AustinException.
	 */
	public ArrayList getObjectTypeActionIdListForObjectGroup(int object_type, int object_group_id) throws AustinException {
		return accessHandler.getObjectTypeActionIdListForObjectGroup(object_type, object_group_id);
	}

	/**
	 * Access check for an explicit user and company, rather than the single-id checks above that
	 * name no user.
	 */
	public boolean hasAccess(int user_id, int company_id, int oacId) {
		return accessHandler.hasAccess(user_id, company_id, oacId);
	}

	/**
	 * Group-scoped form of the user and company access check.
	 */
	public boolean hasAccess(int user_id, int company_id, int oacId, int object_group_id) {
		return accessHandler.hasAccess(user_id, company_id, oacId, object_group_id);
	}

	/**
	 * Calls a different handler method from hasAccess(int, int, int) with the same arguments, so
	 * the two checks need not agree.
	 */
	public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId) {
		return accessHandler.hasAccessToObjectActionForUser(user_id, company_id, oacId);
	}

	/**
	 * Group-scoped form of the call above.
	 */
	public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId, int object_group_id) {
		return accessHandler.hasAccessToObjectActionForUser(user_id, company_id, oacId, object_group_id);
	}

	/**
	 * Role-level check of one object action.
	 */
	public boolean hasAccessToObjectActionForRole(int role_id, int oacId) {
		return accessHandler.hasAccessToObjectActionForRole(role_id, oacId);
	}

	/**
	 * Role-level check through the handler's combined method. It pairs with
	 * getCombinedObjectAccessForRole just as the plain check pairs with getObjectAccessForRole.
	 */
	public boolean hasCombinedAccessToObjectActionForRole(int role_id, int oacId) {
		return accessHandler.hasCombinedAccessToObjectActionForRole(role_id, oacId);
	}

	/**
	 * Role-level check limited to one object group.
	 */
	public boolean hasAccessToObjectActionForRole(int role_id, int oacId, int object_group_id) {
		return accessHandler.hasAccessToObjectActionForRole(role_id, oacId, object_group_id);
	}

	/**
	 * Turns an access string into object action records through the handler; this class does not
	 * parse the string.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(String access) {
		return accessHandler.getObjectTypeActionsForObjectAccess(access);
	}

	/**
	 * This method and the next two take only a role id and call three separate handler methods, so
	 * each returns a different subset of the role's actions.
	 */
	public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int roleId) throws AustinException {
		return accessHandler.getSystemWideObjectTypeActionsForRole(roleId);
	}

	/**
	 * Screen-related subset of a role's object actions, as the handler defines it.
	 */
	public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleId) throws AustinException {
		return accessHandler.getScreenObjectTypeActionsForRole(roleId);
	}

	/**
	 * Default-group subset of a role's object actions, as the handler defines it.
	 */
	public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int roleId) throws AustinException {
		return accessHandler.getDefaultGroupSpecificObjectTypeActionsForRole(roleId);
	}

	/**
	 * Checks an object action against a given access string, with no user or role involved.
	 */
	public boolean hasAccessToObjectAction(String access, int oacId) {
		return accessHandler.hasAccessToObjectAction(access, oacId);
	}

	/**
	 * Argument order is user, company, object group, then action. This differs from hasAccess(int,
	 * int, int, int), which puts the action before the group.
	 */
	public boolean hasAccessToObjectAction(int user_id, int cmp_id, int object_group_id, int oacId) {
		return accessHandler.hasAccessToObjectAction(user_id, cmp_id, object_group_id, oacId);
	}

	/**
	 * Returns a plain Object chosen by the handler for an object action. Callers must cast it to
	 * whatever type they expect.
	 */
	public Object getSelectBeanSecurityObject(int object_action_id) {
		return accessHandler.getSelectBeanSecurityObject(object_action_id);
	}

	/**
	 * Checks a role with no user argument; which user applies is left to the handler.
	 */
	public boolean hasRole(int roleId) {
		return accessHandler.hasRole(roleId);
	}

	/**
	 * Checks a role for an explicit user id.
	 */
	public boolean hasRole(int userId, int roleId) {
		return accessHandler.hasRole(userId, roleId);
	}

	/**
	 * Returns the handler's answer; this class keeps no admin flag of its own.
	 */
	public boolean isTrigoAdmin() {
		return accessHandler.isTrigoAdmin();
	}

	/**
	 * Asks the access handler whether the current user is an admin; no field of userData is read.
	 */
	public boolean isAdmin() {
		return accessHandler.isAdmin();
	}

	/**
	 * Checks whether a given role id counts as an admin role.
	 */
	public boolean isAdminRole(int role_id) {
		return accessHandler.isAdminRole(role_id);
	}

	/**
	 * Asks the handler to set up its access info. getSecurityAccessInfo below returns the
	 * handler's map, so call this first if the map must be filled.
	 */
	public void initializeSecurityAccessInfo() throws AustinException {
		accessHandler.initializeSecurityAccessInfo();
	}

	/**
	 * Returns the handler's raw HashMap of access info. Its keys and values are not typed here.
	 */
	public HashMap getSecurityAccessInfo() {
		return accessHandler.getSecurityAccessInfo();
	}

	/**
	 * Builds a message string from a role, an object group and a raw list of object actions. This
	 * class does none of the formatting.
	 */
	public String generatePrivilegeMessages(int roleId, int obgId, ArrayList al_oacs) {
		return accessHandler.generatePrivilegeMessages(roleId, obgId, al_oacs);
	}

	/**
	 * The profile getters from here to getLdapServerUrl read only the local userData. They return
	 * whatever was last set there through the setters below, or by code holding the reference from
	 * getUserData().
	 */
	public int getLogFlag() {
		return userData.getLogFlag();
	}

	public String getLdapFlag() {
		return userData.getLdapFlag();
	}

	/**
	 * Reads the id from userData, not from the authentication handler's user record returned by
	 * getUser().
	 */
	public int getUserId() {
		return userData.getUserId();
	}

	public String getUserEmail() {
		return userData.getUserEmail();
	}

	public String getUserTitle() {
		return userData.getUserTitle();
	}

	public String getUserPhone() {
		return userData.getUserPhone();
	}

	public String getUserFax() {
		return userData.getUserFax();
	}

	public String getUserAddress() {
		return userData.getUserAddress();
	}

	public String getUsername() {
		return userData.getUsername();
	}

	/**
	 * Returns the password value exactly as userData holds it.
	 */
	public String getPassword() {
		return userData.getPassword();
	}

	public String getFirstName() {
		return userData.getFirstName();
	}

	public String getLastName() {
		return userData.getLastName();
	}

	/**
	 * getCompanyId and getEffCmpId further down call different UserData getters, so the company
	 * and the effective company can be set and read apart.
	 */
	public int getCompanyId() {
		return userData.getCompanyId();
	}

	public String getCompanyName() {
		return userData.getCompanyName();
	}

	public String getCompanyCode() {
		return userData.getCompanyCode();
	}

	public String getCompanyDir() {
		return userData.getCompanyDir();
	}

	/**
	 * Reads the effective company id from userData. It does not see a switch made through
	 * setEffCmpUsingId or setEffCmpUsingCode unless the handler also writes this same object.
	 */
	public int getEffCmpId() {
		return userData.getEffCmpId();
	}

	public String getEffCmpName() {
		return userData.getEffCmpName();
	}

	public String getEffCmpCode() {
		return userData.getEffCmpCode();
	}

	public String getEffCompanyDir() {
		return userData.getEffCompanyDir();
	}

	public String getNotifyEmail() {
		return userData.getNotifyEmail();
	}

	public String getLdapEntryDn() {
		return userData.getLdapEntryDn();
	}

	public String getLdapServerUrl() {
		return userData.getLdapServerUrl();
	}

	/**
	 * Passes the version id through to userData and returns its raw List.
	 */
	public List getOrganizationIdsAndTrees(int versionId) {
		return userData.getOrganizationIdsAndTrees(versionId);
	}

	/**
	 * The single-argument setters from here to setEffCmpDir write only to the local userData. They
	 * take no user id and return nothing, unlike the account-update calls to the authentication
	 * handler below.
	 */
	public void setUserId(int user_id) {
		userData.setUserId(user_id);
	}

	public void setActive(String active) {
		userData.setActive(active);
	}

	public void setUsername(String username) {
		userData.setUsername(username);
	}

	/**
	 * Stores the password value in userData as given, with no encoding done in this class.
	 */
	public void setPassword(String password) {
		userData.setPassword(password);
	}

	public void setFirstName(String first_name) {
		userData.setFirstName(first_name);
	}

	public void setLastName(String last_name) {
		userData.setLastName(last_name);
	}

	public void setCompanyId(int company_id) {
		userData.setCompanyId(company_id);
	}

	public void setCompanyName(String company_name) {
		userData.setCompanyName(company_name);
	}

	public void setCompanyCode(String company_code) {
		userData.setCompanyCode(company_code);
	}

	public void setCompanyDir(String company_dir) {
		userData.setCompanyDir(company_dir);
	}

	public void setLogFlag(int log_flag) {
		userData.setLogFlag(log_flag);
	}

	/**
	 * This one-argument form writes only userData. The overload taking a user id further down goes
	 * to the authentication handler and returns an int.
	 */
	public void setLdapFlag(String sLdapflag) {
		userData.setLdapFlag(sLdapflag);
	}

	public void setUserEmail(String user_email) {
		userData.setUserEmail(user_email);
	}

	public void setUserTitle(String user_title) {
		userData.setUserTitle(user_title);
	}

	public void setUserPhone(String user_phone) {
		userData.setUserPhone(user_phone);
	}

	public void setUserFax(String user_fax) {
		userData.setUserFax(user_fax);
	}

	public void setUserAddress(String user_address) {
		userData.setUserAddress(user_address);
	}

	public void setNotifyEmail(String notify_email) {
		userData.setNotifyEmail(notify_email);
	}

	/**
	 * Writes userData only. setLdapEntryDn(int, String) below is the separate, handler-backed
	 * form.
	 */
	public void setLdapEntryDn(String LdapEntryDn) {
		userData.setLdapEntryDn(LdapEntryDn);
	}

	/**
	 * Writes userData only. setLdapServerUrl(int, String) below goes through the authentication
	 * handler.
	 */
	public void setLdapServerUrl(String ldapSvrUrl) {
		userData.setLdapServerUrl(ldapSvrUrl);
	}

	/**
	 * Writes only the local effective company id. The switching methods below go to the
	 * authentication handler and return booleans.
	 */
	public void setEffCmpId(int effCmpId) {
		userData.setEffCmpId(effCmpId);
	}

	public void setEffCmpName(String eff_company_name) {
		userData.setEffCmpName(eff_company_name);
	}

	public void setEffCmpCode(String eff_company_code) {
		userData.setEffCmpCode(eff_company_code);
	}

	public void setEffCmpDir(String eff_company_dir) {
		userData.setEffCmpDir(eff_company_dir);
	}

	/**
	 * Asks the handler to switch the effective company by id. This class passes nothing to it but
	 * the new id.
	 */
	public boolean reallySetEffCmpId(int newCmpId) throws AustinException {
		return authenticationHandler.reallySetEffCmpId(newCmpId);
	}

	/**
	 * Also switches by id, through a different handler method from reallySetEffCmpId, so the two
	 * may differ in which checks they apply.
	 */
	public boolean setEffCmpUsingId(int newCmpId) throws AustinException {
		return authenticationHandler.setEffCmpUsingId(newCmpId);
	}

	/**
	 * Switches by company code instead of id, and returns the handler's boolean.
	 */
	public boolean setEffCmpUsingCode(String newCmpCode) throws AustinException {
		return authenticationHandler.setEffCmpUsingCode(newCmpCode);
	}

	/**
	 * Resets a user's password by user id and returns the handler's integer result.
	 */
	public int resetPasswordForUser(int userId, String nPasswd) throws AustinException {
		return authenticationHandler.resetPasswordForUser(userId, nPasswd);
	}

	/**
	 * Goes to a separate handler method for a password given in encrypted form; this class
	 * performs no encryption.
	 */
	public int resetEncryptedPasswordForUser(int userId, String nPasswd) throws AustinException {
		return authenticationHandler.resetEncryptedPasswordForUser(userId, nPasswd);
	}

	/**
	 * Sets a user's active flag through the handler. setActive(String) above writes only the local
	 * profile.
	 */
	public int setActiveForUser(int userId, String active) throws AustinException {
		return authenticationHandler.setActiveForUser(userId, active);
	}

	/**
	 * Handler-backed form of setLdapFlag, taking a user id and returning an int.
	 */
	public int setLdapFlag(int userId, String sEnabled) throws AustinException {
		return authenticationHandler.setLdapFlag(userId, sEnabled);
	}

	/**
	 * Handler-backed fax update. setUserFax above changes only the local profile.
	 */
	public int setLdapFax(int userId, String fax) throws AustinException {
		return authenticationHandler.setLdapFax(userId, fax);
	}

	/**
	 * Handler-backed phone update, the counterpart of the local setUserPhone.
	 */
	public int setLdapPhone(int userId, String phone) throws AustinException {
		return authenticationHandler.setLdapPhone(userId, phone);
	}

	/**
	 * Handler-backed address update, the counterpart of the local setUserAddress.
	 */
	public int setLdapAddress(int userId, String address) throws AustinException {
		return authenticationHandler.setLdapAddress(userId, address);
	}

	/**
	 * Handler-backed LDAP entry DN update, selected over the one-argument local form by its user
	 * id parameter.
	 */
	public int setLdapEntryDn(int userId, String entry_dn) throws AustinException {
		return authenticationHandler.setLdapEntryDn(userId, entry_dn);
	}

	/**
	 * Handler-backed LDAP server URL update, matching setLdapEntryDn(int, String) in shape.
	 */
	public int setLdapServerUrl(int userId, String server_url) throws AustinException {
		return authenticationHandler.setLdapServerUrl(userId, server_url);
	}

	/**
	 * Passes the old and new passwords together, so the handler can check the old one before
	 * changing it.
	 */
	public int changePasswordForUser(int userId, String oPasswd, String nPasswd) throws AustinException {
		return authenticationHandler.changePasswordForUser(userId, oPasswd, nPasswd);
	}

	/**
	 * Sends a whole profile object to the handler. A caller may pass the object from
	 * getUserData(), but this class does not do so itself.
	 */
	public int updateUserProfile(IUserData userProf) throws AustinException {
		return authenticationHandler.updateUserProfile(userProf);
	}

	/**
	 * Fetches a profile by user id from the handler, much like getUserData(int) but without
	 * tracing.
	 */
	public IUserData getUserProfile(int userId) throws AustinException {
		return authenticationHandler.getUserProfile(userId);
	}

	/**
	 * Creates an LDAP-backed user from a name, entry DN, server URL and two organization ids, and
	 * returns the handler's int.
	 */
	public int addLdapUser(String nUserName, String nEntryDn, String nLdapSvrUrl, int organizationId, int organizationTreeId) throws AustinException {
		return authenticationHandler.addLdapUser(nUserName, nEntryDn, nLdapSvrUrl, organizationId, organizationTreeId);
	}

	/**
	 * Creates a local user from a name and first and last names plus two organization ids.
	 */
	public int addUser(String nUserName, String nFirstName, String nLastName, int organizationId, int organizationTreeId) throws AustinException {
		return authenticationHandler.addUser(nUserName, nFirstName, nLastName, organizationId, organizationTreeId);
	}

	/**
	 * Checks through the authentication handler, not the access handler, whether a user holds any
	 * role.
	 */
	public boolean hasARole(int userId) {
		return authenticationHandler.hasARole(userId);
	}

	/**
	 * Deletes a user by id and returns the handler's String result.
	 */
	public String deleteUser(int userId) throws AustinException {
		return authenticationHandler.deleteUser(userId);
	}

	/**
	 * Validity is read from the local userData, not from the authentication handler, so a
	 * successful validate does not change it unless something also calls setValid.
	 */
	public boolean isValid() {
		return userData.isValid();
	}

	public void setValid(boolean valid) {
		userData.setValid(valid);
	}

	/**
	 * Returns the handler's raw Set of locales the user may use for a catalog id.
	 */
	public Set getValidLocalesForUserForCatalog(int ctg_id) throws AustinException {
		return accessHandler.getValidLocalesForUserForCatalog(ctg_id);
	}

	/**
	 * Category-tree counterpart of the catalog locale lookup.
	 */
	public Set getValidLocalesForUserForCategoryTree(int ctr_id) throws AustinException {
		return accessHandler.getValidLocalesForUserForCategoryTree(ctr_id);
	}

	/**
	 * The locales of the effective company, read from its COMPANY_LOCALES attribute. The access
	 * handler caches this set by calling back through the context.
	 */
	public Set getCompanyLocales() throws AustinException {
		// Reads the attribute through the static Companies helper, not through any helper field,
		// so the string is fetched and parsed again on every call; this class caches nothing.
		return LocaleUtils.getLocalesFromCSVLocaleString(Companies.getCompanyAttribute("COMPANY_LOCALES"));
	}

	/**
	 * Clears the handler's locale cache; the next locale lookup rebuilds it through
	 * getCompanyLocales.
	 */
	public void resetLocaleCache() {
		accessHandler.resetLocaleCache();
	}

	/**
	 * Returns the handler's MultiTypeList of object groups that include an object action.
	 */
	public MultiTypeList getObjectGroupsWithObjectAction(int oac_id) throws AustinException {
		return accessHandler.getObjectGroupsWithObjectAction(oac_id);
	}

	/**
	 * Role-limited form. Its arguments are action id then role id, the reverse of most role
	 * methods in this class.
	 */
	public MultiTypeList getObjectGroupsWithObjectActionForRole(int oac_id, int role_id) throws AustinException {
		return accessHandler.getObjectGroupsWithObjectActionForRole(oac_id, role_id);
	}

	/**
	 * The flag is checked against the local userData only.
	 */
	public boolean isNotificationOn(int flag) {
		return userData.isNotificationOn(flag);
	}

	/**
	 * The direct setting methods from here to directDeleteUserSettingAll take an explicit user id.
	 * The non-direct forms further down take none, leaving the settings manager to decide whose
	 * settings they address.
	 */
	public IUserSetting directGetUserSetting(int user_id, String setting, String instance) throws AustinException {
		return userSettingMgr.directGetUserSetting(user_id, setting, instance);
	}

	/**
	 * Returns just the value string of one setting instance for the given user.
	 */
	public String directGetUserSettingValue(int user_id, String setting, String instance) throws AustinException {
		return userSettingMgr.directGetUserSettingValue(user_id, setting, instance);
	}

	/**
	 * All instances of one setting for a user, as an array.
	 */
	public IUserSetting[] directGetUserSettingSet(int user_id, String setting) throws AustinException {
		return userSettingMgr.directGetUserSettingSet(user_id, setting);
	}

	/**
	 * Every setting of a user, as an array.
	 */
	public IUserSetting[] directGetUserSettingAll(int user_id) throws AustinException {
		return userSettingMgr.directGetUserSettingAll(user_id);
	}

	/**
	 * Writes one setting value for an explicit user through the settings manager.
	 */
	public void directSetUserSettingValue(int user_id, String setting, String instance, String value) throws AustinException {
		userSettingMgr.directSetUserSettingValue(user_id, setting, instance, value);
	}

	/**
	 * Deletes one setting instance for an explicit user.
	 */
	public void directDeleteUserSetting(int user_id, String setting, String instance) throws AustinException {
		userSettingMgr.directDeleteUserSetting(user_id, setting, instance);
	}

	/**
	 * Deletes all instances of one setting for an explicit user.
	 */
	public void directDeleteUserSettingSet(int user_id, String setting) throws AustinException {
		userSettingMgr.directDeleteUserSettingSet(user_id, setting);
	}

	/**
	 * Deletes every setting of an explicit user.
	 */
	public void directDeleteUserSettingAll(int user_id) throws AustinException {
		userSettingMgr.directDeleteUserSettingAll(user_id);
	}

	/**
	 * Passes the test_only flag through unchanged. What a test run skips is decided by the
	 * settings manager.
	 */
	public boolean initializeUserSetting(int user_id, boolean test_only) {
		return userSettingMgr.initializeUserSetting(user_id, test_only);
	}

	/**
	 * Clears the settings manager's cache. The access handler's caches, returned by getAccessCache
	 * and getRoleCache, are not touched.
	 */
	public void dropCache() throws AustinException {
		userSettingMgr.dropCache();
	}

	/**
	 * Non-direct lookup with no user id argument.
	 */
	public IUserSetting getUserSetting(String setting, String instance) throws AustinException {
		return userSettingMgr.getUserSetting(setting, instance);
	}

	/**
	 * Value string of one setting instance, with the user left to the manager.
	 */
	public String getUserSettingValue(String setting, String instance) throws AustinException {
		return userSettingMgr.getUserSettingValue(setting, instance);
	}

	/**
	 * All instances of one setting, with no user id argument.
	 */
	public IUserSetting[] getUserSettingSet(String setting) throws AustinException {
		return userSettingMgr.getUserSettingSet(setting);
	}

	/**
	 * Every setting the manager returns with no user id argument.
	 */
	public IUserSetting[] getUserSettingAll() throws AustinException {
		return userSettingMgr.getUserSettingAll();
	}

	/**
	 * Writes a setting value, with no user id argument.
	 */
	public void setUserSettingValue(String setting, String instance, String value) throws AustinException {
		userSettingMgr.setUserSettingValue(setting, instance, value);
	}

	/**
	 * Deletes one setting instance, with no user id argument.
	 */
	public void deleteUserSetting(String setting, String instance) throws AustinException {
		userSettingMgr.deleteUserSetting(setting, instance);
	}

	/**
	 * Deletes all instances of one setting, with no user id argument.
	 */
	public void deleteUserSettingSet(String setting) throws AustinException {
		userSettingMgr.deleteUserSettingSet(setting);
	}

	/**
	 * Deletes every setting the manager holds for its implied user.
	 */
	public void deleteUserSettingAll() throws AustinException {
		userSettingMgr.deleteUserSettingAll();
	}

	/**
	 * Returns the access handler's cache object itself, so a caller can change what the handler
	 * sees.
	 */
	public ICache getAccessCache() {
		return accessHandler.getAccessCache();
	}

	/**
	 * Returns the handler's role cache as an ICache.
	 */
	public ICache getRoleCache() {
		return accessHandler.getRoleCache();
	}

	/**
	 * Looks up a role by name. It declares no checked exception, unlike the id-based role reads.
	 */
	public boolean roleExists(String roleName) {
		return accessHandler.roleExists(roleName);
	}

	/**
	 * Ignores this instance entirely and returns whatever AustinContext the static lookup gives
	 * for the current caller.
	 */
	public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}

	/**
	 * Adds a failIfExists flag to the record-based insert; the two-argument handler method decides
	 * what happens when the group already exists.
	 */
	public int insertObjectGroup(GenSecObgObjectGroup obg, boolean failIfExists) throws AustinException {
		return accessHandler.insertObjectGroup(obg, failIfExists);
	}

	/**
	 * Name-based insert with the failIfExists flag; it mirrors insertObjectGroup(String, String,
	 * int) with one extra argument.
	 */
	public int insertObjectGroup(String name, String desc, int companyId, boolean failIfExists) throws AustinException {
		return accessHandler.insertObjectGroup(name, desc, companyId, failIfExists);
	}
}
