/*
 * Defers one text-only CodeBlock call until get runs. Selector 0 uses $CodeBlock.c from the
 * autovalue.shaded javapoet copy, and any other value uses CodeBlock.b from com.squareup.javapoet,
 * so the type of the result depends on the selector.
 */
package app.dispatch;

import autovalue.shaded.com.squareup.javapoet$.$CodeBlock;

import com.squareup.javapoet.CodeBlock;

import java.util.function.Supplier;

// 按 selector 使用 shaded 或原版 CodeBlock 处理文本
public final class StringCodeBlockSupplier implements Supplier {

    public final String text;

    public final int selector;

    public StringCodeBlockSupplier(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return $CodeBlock.c(text);
            default:
                return CodeBlock.b(text);
        }
    }
}
