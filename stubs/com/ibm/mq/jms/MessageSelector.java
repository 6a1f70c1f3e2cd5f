/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): a JMS message selector, the SQL-92 conditional subset of the JMS
 * specification: literals (strings in single quotes, numbers, TRUE, FALSE), headers and
 * properties by name, parentheses, + - * /, = <> < > <= >=, NOT, AND, OR, [NOT] BETWEEN,
 * [NOT] IN, [NOT] LIKE with ESCAPE, IS [NOT] NULL. Unknown values follow three-valued logic and a
 * message is selected only when the condition is true.
 */
package com.ibm.mq.jms;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.jms.InvalidSelectorException;

class MessageSelector {

    private interface Node {
        Object eval(MQTextMessage message);
    }

    private final String text;
    private final List<Object[]> tokens = new ArrayList<Object[]>();
    private int next;
    private final Node root;

    MessageSelector(String text) throws InvalidSelectorException {
        this.text = text;
        try {
            tokenize();
            root = or();
            if (next != tokens.size()) {
                throw error("unexpected " + tokens.get(next)[1]);
            }
        } catch (RuntimeException e) {
            throw error(e.getMessage());
        }
    }

    boolean matches(MQTextMessage message) {
        return Boolean.TRUE.equals(root.eval(message));
    }

    private InvalidSelectorException error(String why) {
        return new InvalidSelectorException("Invalid message selector \"" + text + "\": " + why);
    }

    /** Tokens are {kind, text, value}: kind 'S' string, 'N' number, 'I' identifier or word, 'O' operator. */
    private void tokenize() throws InvalidSelectorException {
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'') {
                StringBuilder sb = new StringBuilder();
                int j = i + 1;
                while (true) {
                    if (j >= text.length()) {
                        throw error("unclosed string");
                    }
                    if (text.charAt(j) == '\'') {
                        if (j + 1 < text.length() && text.charAt(j + 1) == '\'') {
                            sb.append('\'');
                            j += 2;
                            continue;
                        }
                        break;
                    }
                    sb.append(text.charAt(j++));
                }
                tokens.add(new Object[] { 'S', text.substring(i, j + 1), sb.toString() });
                i = j + 1;
            } else if (Character.isDigit(c) || c == '.' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1))) {
                int j = i;
                while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '.'
                        || (text.charAt(j) == '+' || text.charAt(j) == '-') && Character.toUpperCase(text.charAt(j - 1)) == 'E')) {
                    j++;
                }
                String number = text.substring(i, j);
                String plain = number.endsWith("L") || number.endsWith("l") ? number.substring(0, number.length() - 1) : number;
                Object value = plain.matches("[0-9]+") ? (Object) Long.valueOf(plain) : (Object) Double.valueOf(plain);
                tokens.add(new Object[] { 'N', number, value });
                i = j;
            } else if (Character.isJavaIdentifierStart(c)) {
                int j = i;
                while (j < text.length() && Character.isJavaIdentifierPart(text.charAt(j))) {
                    j++;
                }
                tokens.add(new Object[] { 'I', text.substring(i, j), null });
                i = j;
            } else {
                String two = i + 1 < text.length() ? text.substring(i, i + 2) : "";
                String op = two.equals("<>") || two.equals("<=") || two.equals(">=") ? two : String.valueOf(c);
                if ("=<>+-*/(),".indexOf(c) < 0) {
                    throw error("unexpected character " + c);
                }
                tokens.add(new Object[] { 'O', op, null });
                i += op.length();
            }
        }
    }

    private boolean peek(String word) {
        if (next >= tokens.size()) {
            return false;
        }
        Object[] token = tokens.get(next);
        return token[0].equals('O') ? token[1].equals(word)
                : token[0].equals('I') && ((String) token[1]).equalsIgnoreCase(word);
    }

    private boolean accept(String word) {
        if (peek(word)) {
            next++;
            return true;
        }
        return false;
    }

    private void expect(String word) {
        if (!accept(word)) {
            throw new IllegalArgumentException("expected " + word);
        }
    }

    private Node or() {
        Node left = and();
        while (accept("OR")) {
            final Node l = left, r = and();
            left = m -> {
                Object a = l.eval(m), b = r.eval(m);
                return Boolean.TRUE.equals(a) || Boolean.TRUE.equals(b) ? Boolean.TRUE
                        : Boolean.FALSE.equals(a) && Boolean.FALSE.equals(b) ? Boolean.FALSE : null;
            };
        }
        return left;
    }

    private Node and() {
        Node left = not();
        while (accept("AND")) {
            final Node l = left, r = not();
            left = m -> {
                Object a = l.eval(m), b = r.eval(m);
                return Boolean.FALSE.equals(a) || Boolean.FALSE.equals(b) ? Boolean.FALSE
                        : Boolean.TRUE.equals(a) && Boolean.TRUE.equals(b) ? Boolean.TRUE : null;
            };
        }
        return left;
    }

    private Node not() {
        if (accept("NOT")) {
            final Node inner = not();
            return m -> {
                Object a = inner.eval(m);
                return a instanceof Boolean ? Boolean.valueOf(!((Boolean) a).booleanValue()) : null;
            };
        }
        return comparison();
    }

    private Node comparison() {
        final Node left = sum();
        for (final String op : new String[] { "=", "<>", "<=", ">=", "<", ">" }) {
            if (accept(op)) {
                final Node right = sum();
                return m -> compare(left.eval(m), op, right.eval(m));
            }
        }
        if (accept("IS")) {
            final boolean negate = accept("NOT");
            expect("NULL");
            return m -> Boolean.valueOf((left.eval(m) == null) != negate);
        }
        final boolean negate = accept("NOT");
        Node test;
        if (accept("BETWEEN")) {
            final Node low = sum();
            expect("AND");
            final Node high = sum();
            test = m -> {
                Object v = left.eval(m), a = compare(v, ">=", low.eval(m)), b = compare(v, "<=", high.eval(m));
                return a == null || b == null ? null : Boolean.valueOf((Boolean) a && (Boolean) b);
            };
        } else if (accept("IN")) {
            expect("(");
            final List<Object> values = new ArrayList<Object>();
            do {
                values.add(literalString());
            } while (accept(","));
            expect(")");
            test = m -> {
                Object v = left.eval(m);
                return v == null ? null : Boolean.valueOf(values.contains(v));
            };
        } else if (accept("LIKE")) {
            String pattern = literalString();
            char escape = 0;
            if (accept("ESCAPE")) {
                String e = literalString();
                if (e.length() != 1) {
                    throw new IllegalArgumentException("ESCAPE needs one character");
                }
                escape = e.charAt(0);
            }
            final Pattern regex = likePattern(pattern, escape);
            test = m -> {
                Object v = left.eval(m);
                return v instanceof String ? Boolean.valueOf(regex.matcher((String) v).matches()) : null;
            };
        } else {
            if (negate) {
                throw new IllegalArgumentException("NOT must be followed by BETWEEN, IN or LIKE here");
            }
            return left;
        }
        if (!negate) {
            return test;
        }
        final Node positive = test;
        return m -> {
            Object a = positive.eval(m);
            return a instanceof Boolean ? Boolean.valueOf(!((Boolean) a).booleanValue()) : null;
        };
    }

    private String literalString() {
        Object[] token = next < tokens.size() ? tokens.get(next) : null;
        if (token == null || !token[0].equals('S')) {
            throw new IllegalArgumentException("expected a string literal");
        }
        next++;
        return (String) token[2];
    }

    private static Pattern likePattern(String pattern, char escape) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (escape != 0 && c == escape && i + 1 < pattern.length()) {
                regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            } else if (c == '%') {
                regex.append(".*");
            } else if (c == '_') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }

    private Node sum() {
        Node left = product();
        while (peek("+") || peek("-")) {
            final String op = (String) tokens.get(next++)[1];
            final Node l = left, r = product();
            left = m -> arithmetic(l.eval(m), op, r.eval(m));
        }
        return left;
    }

    private Node product() {
        Node left = unary();
        while (peek("*") || peek("/")) {
            final String op = (String) tokens.get(next++)[1];
            final Node l = left, r = unary();
            left = m -> arithmetic(l.eval(m), op, r.eval(m));
        }
        return left;
    }

    private Node unary() {
        if (accept("-")) {
            final Node inner = unary();
            return m -> arithmetic(Long.valueOf(0), "-", inner.eval(m));
        }
        if (accept("+")) {
            return unary();
        }
        return primary();
    }

    private Node primary() {
        if (accept("(")) {
            Node inner = or();
            expect(")");
            return inner;
        }
        if (next >= tokens.size()) {
            throw new IllegalArgumentException("unexpected end");
        }
        final Object[] token = tokens.get(next++);
        if (token[0].equals('S') || token[0].equals('N')) {
            return m -> token[2];
        }
        if (token[0].equals('I')) {
            final String name = (String) token[1];
            if (name.equalsIgnoreCase("TRUE") || name.equalsIgnoreCase("FALSE")) {
                final Boolean value = Boolean.valueOf(name.equalsIgnoreCase("TRUE"));
                return m -> value;
            }
            // Any other word is looked up as a header or property, including NULL and the operator
            // words when they stand where a value goes. The JMS selector syntax reserves these
            // words and does not accept them as identifiers.
            return m -> m.selectorValue(name);
        }
        throw new IllegalArgumentException("unexpected " + token[1]);
    }

    private static Object arithmetic(Object a, String op, Object b) {
        if (!(a instanceof Number) || !(b instanceof Number)) {
            return null;
        }
        boolean exact = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
        if (exact && !op.equals("/")) {
            long x = ((Number) a).longValue(), y = ((Number) b).longValue();
            return Long.valueOf(op.equals("+") ? x + y : op.equals("-") ? x - y : x * y);
        }
        double x = ((Number) a).doubleValue(), y = ((Number) b).doubleValue();
        return Double.valueOf(op.equals("+") ? x + y : op.equals("-") ? x - y : op.equals("*") ? x * y : x / y);
    }

    private static Object compare(Object a, String op, Object b) {
        if (a == null || b == null) {
            return null;
        }
        int order;
        if (a instanceof Number && b instanceof Number) {
            order = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a.getClass() == b.getClass() && (a instanceof String || a instanceof Boolean)) {
            if (!op.equals("=") && !op.equals("<>")) {
                return Boolean.FALSE;
            }
            order = a.equals(b) ? 0 : 1;
        } else {
            return Boolean.FALSE;
        }
        switch (op) {
            case "=": return Boolean.valueOf(order == 0);
            case "<>": return Boolean.valueOf(order != 0);
            case "<": return Boolean.valueOf(order < 0);
            case ">": return Boolean.valueOf(order > 0);
            case "<=": return Boolean.valueOf(order <= 0);
            default: return Boolean.valueOf(order >= 0);
        }
    }
}
