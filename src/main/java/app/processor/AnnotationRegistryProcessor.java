/*
 * Annotation processor whose supported annotations are the eleven binding classes listed below.
 * Its process method does no work and returns false, so it never claims those annotations and
 * other processors in the same round can still handle them. listTypeName holds the canonical name
 * of java.util.List. supportedAnnotations is a fixed-size list built by Arrays.asList.
 */
package app.processor;

import app.ActivityBinding;
import app.ServiceBinding;
import app.ReceiverBinding;
import app.ProviderBinding;
import app.ViewBinding2;
import app.FragmentBinding;
import app.AdapterBinding;
import app.ClickBinding;
import app.ResultBinding;
import app.ParcelBinding;
import app.EventBinding;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

/**
 * @description Annotation processor for the binding annotations.
 */
public final class AnnotationRegistryProcessor extends AbstractProcessor {

    public static final String listTypeName = List.class.getCanonicalName();

    public static final List<Class<? extends Annotation>> supportedAnnotations
            = Arrays.asList(ActivityBinding.class,  ServiceBinding.class, ReceiverBinding.class,
                ProviderBinding.class, ViewBinding2.class, FragmentBinding.class, AdapterBinding.class,
                ClickBinding.class, ResultBinding.class, ParcelBinding.class, EventBinding.class);

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        return false;
    }
}
