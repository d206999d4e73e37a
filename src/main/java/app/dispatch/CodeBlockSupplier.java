/*
 * Defers one call that joins the stored text with the stored builder until get runs. Selector 0
 * uses $CodeBlock.b from the autovalue.shaded javapoet copy, and any other value uses CodeBlock.c
 * from com.squareup.javapoet. The builder must come from the same copy as the chosen call, or the
 * cast in get throws.
 */
package app.dispatch;

import autovalue.shaded.com.squareup.javapoet$.$CodeBlock;

import com.squareup.javapoet.CodeBlock;

import java.util.function.Supplier;

// 按 selector 使用 shaded 或原版 CodeBlock 处理文本与 builder
public final class CodeBlockSupplier implements Supplier {

    public final int selector;

    public final String text;

    public final Object builder;

    public CodeBlockSupplier(int selector, Object builder, String text) {
        this.selector = selector;
        this.text = text;
        this.builder = builder;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return $CodeBlock.b(text, ($CodeBlock.Builder)builder);
            default:
                return CodeBlock.c(text, (CodeBlock.Builder)builder);
        }
    }
}
