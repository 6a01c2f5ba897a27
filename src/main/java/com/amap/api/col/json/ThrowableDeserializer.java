/*
 * Reads one JSON object into a Throwable. The loop handles "@type", "message", "cause" and
 * "stackTrace" itself and keeps every other property in a map. After the loop it picks a class:
 * the "@type" value first, then a declared type assignable to Throwable, and plain Exception when
 * neither is found. It builds that class through a public constructor and sets the parsed stack
 * trace. The remaining properties are then written through the field deserializers of the class's
 * BeanDeserializer.
 */
package com.amap.api.col.json;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ThrowableDeserializer extends BeanDeserializer
{

    public ThrowableDeserializer(ParserConfig config, Class<?> clazz)
    {
        super(config, clazz, clazz);
    }

    @Override
    public final <T> T deserialze(DefaultJsonParser parser, Type type, Object fieldName)
    {
        JsonLexer lexer = parser.lexer;
        // null literal
        if (lexer.token == 8)
        {
            lexer.nextToken();
            return null;
        }
        // A resolve status of 2 is reset to 0, and parsing goes on without first requiring token
        // 12; any other status needs token 12 here or parsing fails.
        if (parser.resolveStatus == 2)
        {
            parser.resolveStatus = 0;
        }
        else if (lexer.token != 12)
        {
            throw new JsonException("syntax error");
        }
        Class throwClass;
        // The declared type is used only when it is a Class assignable to Throwable; for
        // String.class, throwClass becomes null and, without an "@type" key, the result is a plain
        // Exception.
        if (type != null && type instanceof Class)
        {
            Class<Throwable> throwableClass = Throwable.class;
            throwClass = (Class) type;
            if (!throwableClass.isAssignableFrom(throwClass))
                throwClass = null;
        }
        else
        {
            throwClass = null;
        }
        Map otherValues = null;
        String message = null;
        Throwable cause = null;
        StackTraceElement[] stackTrace = null;
        while (true)
        {
            String key = lexer.scanSymbol(parser.symbolTable);
            if (key == null)
            {
                // With no key read, token 13 closes the object and token 16 moves on to the next
                // key.
                if (lexer.token == 13)
                {
                    lexer.nextToken(16);
                    break;
                }
                if (lexer.token == 16)
                    continue;
            }
            lexer.nextTokenWithColon();
            // The "@type" value must be a string; the class that checkAutoType resolves replaces
            // the declared type, and a resolved class that is not a Throwable is rejected.
            if ("@type".equals(key))
            {
                if (lexer.token != 4)
                    throw new JsonException("syntax error");
                throwClass = parser.config.checkAutoType(lexer.stringVal(), Throwable.class);
                if (throwClass != null && !Throwable.class.isAssignableFrom(throwClass))
                    throw new JsonException("type not match, not a throwable: " + throwClass.getName());
                lexer.nextToken(16);
            }
            else if ("message".equals(key))
            {
                // A null message is allowed and leaves message null; either way the lexer then
                // moves past the value.
                if (lexer.token == 8)
                {
                    message = null;
                }
                else
                {
                    if (lexer.token != 4)
                        throw new JsonException("syntax error");
                    message = lexer.stringVal();
                }
                lexer.nextToken();
            }
            else if ("cause".equals(key))
            {
                // This recursive call passes a null type, so the cause comes out as its own
                // "@type" class or as a plain Exception.
                cause = (Throwable) deserialze(parser, null, "cause");
            }
            else if ("stackTrace".equals(key))
            {
                stackTrace = parser.parseObject(StackTraceElement[].class);
            }
            else
            {
                // keep unknown properties to apply them to the created instance later
                if (otherValues == null)
                    otherValues = new HashMap<>();
                otherValues.put(key, parser.parse());
            }
            // Token 13 after a value ends the loop; any other token goes back to read the next
            // key.
            if (lexer.token == 13)
            {
                lexer.nextToken(16);
                break;
            }
        }
        Throwable throwable;
        if (throwClass == null)
        {
            throwable = new Exception(message, cause);
        }
        else
        {
            try
            {
                // Only public constructors are searched. Preference runs (String, Throwable), then
                // (String), then no-arg: a class with (String) and (String, Throwable) gets both
                // message and cause, while one with only (String) drops the parsed cause.
                Constructor[] constructors = throwClass.getConstructors();
                int length = constructors.length;
                Constructor messageCauseConstructor = null;
                Constructor messageConstructor = null;
                Constructor defaultConstructor = null;
                for (int i = 0; i < length; i++)
                {
                    Constructor localConstructor = constructors[i];
                    if (localConstructor.getParameterTypes().length == 0)
                    {
                        defaultConstructor = localConstructor;
                    }
                    else if ((localConstructor.getParameterTypes().length == 1) && (localConstructor.getParameterTypes()[0] == String.class))
                    {
                        messageConstructor = localConstructor;
                    }
                    else if ((localConstructor.getParameterTypes().length == 2) && (localConstructor.getParameterTypes()[0] == String.class) && (localConstructor.getParameterTypes()[1] == Throwable.class))
                    {
                        messageCauseConstructor = localConstructor;
                    }
                }
                if (messageCauseConstructor != null)
                {
                    throwable = (Throwable) messageCauseConstructor.newInstance(message, cause);
                }
                else if (messageConstructor != null)
                {
                    throwable = (Throwable) messageConstructor.newInstance(message);
                }
                else if (defaultConstructor != null)
                {
                    throwable = (Throwable) defaultConstructor.newInstance();
                }
                else
                {
                    throwable = null;
                }
                // A class with none of the three constructor shapes falls back to Exception, which
                // loses the requested class.
                if (throwable == null)
                    throwable = new Exception(message, cause);
            }
            catch (Exception ex)
            {
                // Any reflective failure is wrapped here, including an exception thrown by the
                // constructor itself.
                throw new JsonException("create instance error", ex);
            }
        }
        // The parsed trace replaces the one captured when the instance was built.
        if (stackTrace != null)
            throwable.setStackTrace(stackTrace);
        // Extra properties are applied only when a class was resolved and its deserializer is a
        // BeanDeserializer; this deserializer is reused when the class is its own. Otherwise the
        // extras are discarded.
        if (otherValues != null)
        {
            BeanDeserializer beanDeserializer;
            if (throwClass != null)
            {
                if (throwClass == clazz)
                {
                    beanDeserializer = this;
                }
                else
                {
                    ObjectDeserializer deserializer = parser.config.getDeserializer(throwClass);
                    if (deserializer instanceof BeanDeserializer)
                        beanDeserializer = (BeanDeserializer) deserializer;
                    else
                        beanDeserializer = null;
                }
            }
            else
            {
                beanDeserializer = null;
            }
            if (beanDeserializer != null)
            {
                for (Map.Entry entry : (Set<Map.Entry>) otherValues.entrySet())
                {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // A key with no matching field deserializer is skipped.
                    FieldDeserializer fieldDeserializer = beanDeserializer.getFieldDeserializer(key);
                    if (fieldDeserializer != null)
                        fieldDeserializer.setValue(throwable, value);
                }
            }
        }
        return (T) throwable;
    }

}
