package fr.dormedex.se.goomod.goomod.diagram.sheet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.EditorPart;

/**
 * Utility class which provides an instance of a class of the
 * metamodel found in the project's target folder, to be used
 * as OCL context.
 * This class is a singleton.
 */
public class MetamodelContext {
 private static MetamodelContext instance;
 private EObject oclContext;
 
 
 private MetamodelContext() {}
 
 public static MetamodelContext getInstance() {
  if (instance == null) {
   instance = new MetamodelContext();
  }
  return instance;
 }
 
 /**
  * The result is cached in the singleton, so the first editor whose project yields a metamodel
  * fixes the context for all later callers, even from other projects. A null result is not cached.
  */
 public EObject getOCLContext(EditorPart part) {
  if (oclContext != null) return oclContext;
  
  EObject instance = null;
  Resource resource = null;
  ResourceSet set = new ResourceSetImpl();
  set.getPackageRegistry().put(EcorePackage.eINSTANCE.getNsURI(), EcorePackage.eINSTANCE);
  URI uri = null;
  IProject project = null;
  IFolder target = null;
  
  // try to detect the metamodel resource
  IEditorInput input = part.getEditorInput();
  if (input instanceof IFileEditorInput) {
   project = ((IFileEditorInput) input).getFile().getProject();
  }
  if (project != null && project.getFolder("target").exists()) {
   target = project.getFolder("target");
   try {
    for (IResource r: target.members()) {
     if (r.getType() == IResource.FILE && "ecore".equals(((IFile)r).getFileExtension())) {
      uri = URI.createURI("platform:/resource" + r.getFullPath().toString(), true);
      break;
     }
    }
   } catch (CoreException e) {
    e.printStackTrace();
   }
  }
  
  // if metamodel was found, try to instantiate an EObject
  if (uri != null) {
   resource = set.getResource(uri, true);
   // Only the first root of the resource is used. If it is not an EPackage, null is returned.
   EObject root = resource.getContents().get(0);
   if (!(root instanceof EPackage)) return null;
   EClassifier classifier = null;
   int index = 0;
   // Only the root package's direct classifiers are scanned; the loop stops at the first EClass in
   // declaration order. Without any EClass, null is returned.
   while (classifier == null && index < ((EPackage) root).getEClassifiers().size()) {
    if (((EPackage) root).getEClassifiers().get(index) instanceof EClass) {
     classifier = ((EPackage) root).getEClassifiers().get(index);
    }
    index++;
   }
   if (classifier == null) return null;
   instance = ((EPackage) root).getEFactoryInstance().create((EClass) classifier);
   
   // put new object in a resource
   ResourceSet metamodelSet = new ResourceSetImpl();
   metamodelSet.getPackageRegistry().put(((EPackage)root).getNsURI(), (EPackage) root);
   // The resource is named after the nsPrefix, e.g. "sample.mm" inside the target folder.
   Resource model = metamodelSet.createResource(URI.createURI("platform:/resource" + target.getFullPath().toString() + "/sample." + ((EPackage)root).getNsPrefix(), true));
   model.getContents().add(instance);
   
   oclContext = instance;
  }
  
  return oclContext;
 }
}
