/*
 * Runs a Java string enumeration rule through the arguments implementation, which serves as the
 * bridge a validator would use, and checks what it writes into the context map. The context starts
 * with the per-occurrence rerun flag false. The category overload of the anonymous rule sets the
 * flag and returns one value, and the test expects both the flag and that value in the context
 * afterwards.
 */
package com.ibm.ccd.api.extensionpoints;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.extensionpoints.CategoryStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.StringEnumerationValueRuleFunction;

/**
 * A Java string enumeration rule run as the possible values validator runs it: its values and its
 * choice to be run again for each occurrence come back in the context.
 */
public class StringEnumerationValueRuleTest
{
    @Test
    public void theRulesRerunChoiceComesBack() throws Exception
    {
        // Starts the test database before the rule is run.
        TestDatabase.start();
        StringEnumerationValueRuleFunction rule = new StringEnumerationValueRuleFunction()
        {
            public String[] rule(CategoryStringEnumerationValueRuleFunctionArguments args)
            {
                // Only the category overload asks to be rerun and returns a value; the other
                // overloads return null.
                args.getReRunPerOccurrenceControl().setReRunPerOccurrence(true);
                return new String[] { "red" };
            }

            public String[] rule(ItemStringEnumerationValueRuleFunctionArguments args) { return null; }

            public String[] rule(CollaborationItemStringEnumerationValueRuleFunctionArguments args) { return null; }

            public String[] rule(CollaborationCategoryStringEnumerationValueRuleFunctionArguments args) { return null; }
        };
        HashMap<String, Object> context = new HashMap<String, Object>();
        context.put(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db, Boolean.FALSE);
        // The rule's returned values come back as a map stored under the rule result key, and its
        // first value is checked.
        new StringEnumerationValueRuleFunctionArgumentsImpl().run(rule, context, new ArrayList(), "rule");
        assertEquals(Boolean.TRUE, context.get(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db));
        assertEquals("red", ((HashMap) context.get(ScriptContextEnum.RULE_RESULT_ENUM.db)).values().iterator().next());
    }
}
