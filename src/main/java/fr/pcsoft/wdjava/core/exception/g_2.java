/*
 * An Error subclass that getMessage reports as "WD_INTERRUPT". It holds an element given at
 * construction. b() gives that element focus, either at once or, under the Android and context
 * checks, through a Runnable passed to k_2.b. a() clears the element so that a later b() does
 * nothing. Stack trace printing writes only a fixed line to a PrintStream.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.utils.b0_2;
import fr.pcsoft.wdjava.thread.j_2;
import fr.pcsoft.wdjava.ui.utils.k_2;

import java.io.PrintStream;
import java.io.PrintWriter;

public class g_2 extends Error
{
	/**
	 * Set by the constructor and cleared by a(); b() checks it for null before use.
	 */
	private fr.pcsoft.wdjava.ui.f_2	elementFocus;
	
	public g_2(fr.pcsoft.wdjava.ui.f_2 elm) 
	{
		elementFocus=elm;
	}
	

	
	public void a()
	{
		elementFocus=null;
	}
	
	public void b()
	{
		if(elementFocus!=null && elementFocus.getObjOrParentOfType(fr.pcsoft.wdjava.ui.champs.fenetre.b_2.class)!=null)
		{
	
			if(b0_2.j()==fr.pcsoft.wdjava.core.application.a_2.ANDROID &&(WDAppelContexte.getContexte().b(16,elementFocus) || WDAppelContexte.getContexte().b(12,elementFocus)))
			{
				// The local final copy lets the Runnable capture the element, so a later a() call
				// does not affect the deferred focus.
				final fr.pcsoft.wdjava.ui.f_2 elementFocus = this.elementFocus;  
				j_2.e() ;
				fr.pcsoft.wdjava.ui.focus.b_2.e().a(false);
				// The focus flag set to false just before is set back to true inside the Runnable,
				// after prendreFocus runs.
				k_2.b(new Runnable()
				{
					@Override
					public void run()
					{
						elementFocus.prendreFocus();
						fr.pcsoft.wdjava.ui.focus.b_2.e().a(true);
					}
				});
				
			}				
			else elementFocus.prendreFocus();
		}		
	}
	@Override
	public String getMessage() 
	{
		return "WD_INTERRUPT";
	}

	@Override
	public void printStackTrace(PrintWriter s) 
	{
		// Contient les données de la pile d'exécution
		// On ignore		
	}

	@Override
	public void printStackTrace(PrintStream s) 
	{
		// Only this overload writes output; the no-argument and PrintWriter overloads print
		// nothing.
		s.println("WDJava - Interruption du flot d'execution");
	
	}
	
	
	@Override
	public void printStackTrace() 
	{
		
	}

}
